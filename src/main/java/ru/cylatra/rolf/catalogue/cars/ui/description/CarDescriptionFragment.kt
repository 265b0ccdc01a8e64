/*
 * Shows the detail screen for one catalogue car. onCreate passes the car, numeric id, VIN and
 * order from the fragment arguments to CarDescriptionViewModel. bind then redraws the screen from
 * the view model's car whenever it changes, and also watches the authorization, compare, favorite,
 * credit link, similar-car and report streams. Click handlers from initViews read
 * viewModel.car.value at tap time instead of keeping a car of their own. Actions that need a
 * signed-in user continue when authStorage reports authorization; otherwise they open the
 * launcher's login sheet and retry with the view model's current car after login.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.chat.ui.ChatViewmodel
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toast
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.ui.compare_favorites_snackbar.CatalogSnackbar
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenCarDescriptionRedesignBinding
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.DealerInfoData
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.Order
import ru.cylatra.rolf.mindbox.AnalyticsMindbox
import ru.cylatra.rolf.test_drive.request.ui.TestDriveRequestViewmodel
import ru.cylatra.rolf.utils.navigation.RootScreens
import java.util.Locale
import javax.inject.Inject
import ru.cylatra.rolf.test_drive.request.Screens as TestDriveScreens

/**
 * Hilt injects the fragment in onAttach, so authStorage and imageHelper are set before onCreate
 * and every later callback.
 */
@AndroidEntryPoint
class CarDescriptionFragment :
    Hilt_CarDescriptionFragment(R.layout.screen_car_description_redesign) {

    /**
     * The binding is tied to the inflated layout view, so it is valid only while that view exists.
     */
    private val binding by viewBinding(ScreenCarDescriptionRedesignBinding::bind)
    /**
     * Scoped to this fragment; it holds the displayed car that every click handler reads.
     */
    internal val viewModel: CarDescriptionViewModel by viewModels()
    /**
     * Scoped to the activity so the chat tab, reached through the bottom menu, receives the car
     * submitted here.
     */
    private val chatViewModel: ChatViewmodel by activityViewModels()
    /**
     * Scoped to the activity so the test-drive flow opened from onTestDriveClick receives the car
     * submitted here.
     */
    private val testDriveViewModel: TestDriveRequestViewmodel by activityViewModels()

    @Inject
    lateinit var authStorage: AuthStorage

    @Inject
    lateinit var imageHelper: ImageHelper

    /**
     * Created on first use in updateCar and passed the fragment's tracker.
     */
    private val complectationAdapter by lazy { ComplectationAdapter(tracker) }

    private val benefitAdapter by lazy { BenefitAdapter() }

    /**
     * Each tap on a similar car pushes a new description screen built by newInstance(car, null),
     * so the back stack grows by one screen per tap.
     */
    private val similarCarAdapter by lazy {
        SimilarCarAdapter(imageHelper) { similarCar ->
            router.navigateTo(FragmentScreen { newInstance(similarCar, null) })
        }
    }

    /**
     * The brand type is read once, on first access, from whatever car the view model holds then;
     * later car changes do not change it. Tapping an image moves the pager to that position.
     */
    private val imagesAdapter: ImagesRedesignAdapter by lazy {
        ImagesRedesignAdapter(
            imageHelper, CarBrandType.from(viewModel.car.value?.carBrandType)
        ) { position ->
            binding.imagesViewpager.currentItem = position
        }
    }

    /**
     * Mirrors viewModel.isAuthorized for updateReportVisibility; it stays false until the first
     * emission.
     */
    private var isUserAuthorized = false

    /**
     * Kept so onPause can dismiss the open dialog and onResume can show it again. It is cleared
     * after a successful send, on cancel, and in onDestroyView.
     */
    private var emailDialog: EmailDialog? = null

    /**
     * Held so the previous mediator can be detached before a new one is attached on the next car
     * update.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called, which adds the share item.
        setHasOptionsMenu(true)
        // Each argument is optional, and which ones are present depends on the newInstance
        // overload used. A missing id key and a null id both read back as the -1 default, which
        // takeIf turns into null.
        viewModel.submitCarUid(
            arguments?.getLong("ru.cylatra.rolf.argument_catalogue_car_id", -1L)?.takeIf { it != -1L }
        )
        viewModel.submitCarAndSendRecent(arguments?.getParcelable("ru.cylatra.rolf.argument_catalogue_car"))
        viewModel.submitCarVin(arguments?.getString("ru.cylatra.rolf.argument_catalogue_car_vin"))
        viewModel.submitOrder(arguments?.getParcelable("argument_order"))
    }

    override fun bind() {
        // Null car values are ignored, so the screen keeps showing the last car it drew.
        observeNullable(viewModel.car) {
            it?.let { car ->
                updateCar(car)
            }
        }
        // An authorization change only re-evaluates the report section; all other views wait for
        // the next car update.
        observe(viewModel.isAuthorized) { isAuth ->
            isUserAuthorized = isAuth
            viewModel.car.value?.let {
                updateReportVisibility(car = it)
            }
        }
        // The event is logged on every emission. Only the first key is read: true shows the
        // comparison snackbar (compareFavorite = 0), and false shows nothing.
        observe(viewModel.compared) { compare ->
            tracker.logEvent(AnalyticsEvent.ComparisonFromCard)
            if (compare.keys.first())
                showCatalogSnackbar(
                    rootView = binding.root,
                    compareFavorite = 0,
                    paddingBottom = 12,
                    anchorView = binding.sendButton,
                    carBrandType = viewModel.car.value?.carBrandType
                )
        }
        // The event is logged on every emission; the favorites snackbar (compareFavorite = 1)
        // appears only when the new state is true, and no brand type is passed here.
        observe(viewModel.favorite) { favorite ->
            tracker.logEvent(AnalyticsEvent.FavoritesFromCard)
            if (favorite) showCatalogSnackbar(
                rootView = binding.root,
                compareFavorite = 1,
                paddingBottom = 12,
                anchorView = binding.sendButton
            )
        }
        // A non-null URL opens the credit screen; null emissions do nothing.
        observeNullable(viewModel.creditUrl) { url ->
            url?.let {
                router.navigateTo(Screens.catalogCarCredit(it))
            }
        }
        // Launched in the view lifecycle's scope, so collection ends when the view is destroyed.
        // Each true emission shows a toast.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showADialogNotCreditInfoFlow.collect { show ->
                if (show) toast(getString(R.string.link_undefined))
            }
        }
        // A null or empty list hides both the label and the list, and is still passed to the
        // adapter so it shows nothing.
        observeNullable(viewModel.similarCars) {
            binding.similarAutoLabel.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.similarAutoList.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            similarCarAdapter.submitList(it)
        }
        // Only a Success result with data is used. The fetched report value is stored in the view
        // model and passed to updateReportVisibility, where a non-null value takes priority over
        // car.reportAutoteka.
        observe(viewModel.autotekaReport) { autotekaReportRes ->
            if (autotekaReportRes is Resource.Success) {
                autotekaReportRes.data?.let { autotekaReport ->
                    viewModel.setAutotekaReportPdf(autotekaReport.reportAutoteka)
                    viewModel.car.value?.let { updateReportVisibility(car = it, reportAutoteka = autotekaReport.reportAutoteka)  }
                }
            }
        }
        loading(viewModel.loading)
        failure(viewModel.failure, ::handleFailure)
        // The progress bar and the Up arrow both follow isLoading; see showBackButton for the Up
        // rule.
        observe(viewModel.isLoading) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            showBackButton(isLoading = isLoading)
        }
    }

    override fun initViews(view: View) {
        // Does nothing while the view model has no car.
        binding.call.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.CallFromCard)
            viewModel.car.value?.let { car ->
                router.navigateTo(RootScreens.phoneCall(car.contactPhone))
            }
        }

        // Passes the current car, which may be null, to the shared chat view model before
        // switching the bottom tab.
        binding.chat.setThrottleOnClickListener {
            chatViewModel.submitCar(viewModel.car.value)
            (activity as? LauncherActivity)?.selectTabByItem(ItemBottomMenu.Chat)
        }

        binding.testDriveBlock.setThrottleOnClickListener {
            viewModel.car.value?.onTestDriveClick()
        }

        binding.reserve.setThrottleOnClickListener {
            viewModel.car.value?.onReserveClick()
        }

        binding.leasingCard.setThrottleOnClickListener {
            viewModel.car.value?.onLeasingClick()
        }

        binding.findCost.setThrottleOnClickListener {
            router.navigateTo(Screens.insuranceMain())
        }

        binding.sendRequest.setThrottleOnClickListener {
            viewModel.car.value?.onSendRequest()
        }

        binding.credit.setThrottleOnClickListener {
            // When linkToBalance is null, the elvis branch shows a toast instead of starting a
            // view intent.
            viewModel.car.value?.linkToBalance?.let { link ->
                startActivity(Intent(Intent.ACTION_VIEW, link.toUri()))
            } ?: toast(getString(R.string.link_undefined))
        }

        binding.sendRequestAdditional.setThrottleOnClickListener {
            viewModel.car.value?.showPopupMenu()
        }

        binding.importerProgramBlock.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.WarrantyProgram)
            // A null car or notClick() returning true skips navigation. A used car for which
            // isRolfImporterProgram() is true opens the warranty screen; every other car opens the
            // importer program screen for that car.
            if (viewModel.car.value?.notClick() != true)
                viewModel.car.value?.let { car ->
                    router.navigateTo(
                        if (car.isRolfImporterProgram() && car.isUsed) Screens.warrantyProgram()
                        else Screens.catalogCarImporterProgram(car)
                    )
                }
        }

        binding.dealerBlock.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.DcInTs)
            // The dealer screen receives only the dealer centre id and name taken from the car.
            viewModel.car.value?.let { car ->
                router.navigateTo(
                    Screens.serviceEntryDealer(
                        dealer = DealerInfoData(
                            dealerCenterId = car.dcId,
                            dealerCenterName = car.dcName
                        )
                    )
                )
            }
        }

        binding.getReadyReport.setThrottleOnClickListener {
            // The view model turns car.reportAutoteka into the PDF URL, and the viewer receives an
            // error string and a background colour to use.
            viewModel.car.value?.let { car ->
                val url = viewModel.getAutotekaReportPdfUrl(car.reportAutoteka)
                router.navigateTo(RootScreens.pdfViewer(url, R.string.error_unable_to_show_pdf, R.color.white_two))
            }
        }

        binding.favorite.setThrottleOnClickListener {
            // Sends the opposite of the button's current selected state. The button's selected
            // state is set again only from car.favorited in updateCar.
            viewModel.favoriteCar(!it.isSelected) {}
        }

        binding.compare.setThrottleOnClickListener {
            // The request is a one-entry map whose key is the desired compared state, matching how
            // the compared observer reads keys.first().
            viewModel.compareCar(mapOf(!it.isSelected to null))
        }

        binding.priceClarificationIcon.setThrottleOnClickListener {
            showCarPriceInfo()
        }

        binding.similarAutoList.run {
            adapter = similarCarAdapter
            // Отключаем анимацию изменения элементов
            itemAnimator = null
        }

        // Both panorama buttons use the same archive URL but open different screens: this one
        // opens sphericalPanorama, and the interior button opens bodyWorkPanoramaFragment.
        binding.panoramaBodywork.setThrottleOnClickListener {
            viewModel.car.value?.panoramaArchiveUrl?.let { url ->
                router.navigateTo(
                    ru.cylatra.rolf.panorama.navigate.Screens.sphericalPanorama(
                        link = url
                    )
                )
            }
        }

        binding.panoramaInterior.setThrottleOnClickListener {
            viewModel.car.value?.panoramaArchiveUrl?.let { url ->
                router.navigateTo(
                    ru.cylatra.rolf.panorama.navigate.Screens.bodyWorkPanoramaFragment(
                        link = url
                    )
                )
            }
        }

        // Creates the lazy images adapter here if no car update has created it yet.
        binding.imagesViewpager.adapter = imagesAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_share, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the share item is handled; it passes the current car, which may be null.
        if (item.itemId == R.id.catalog_share) {
            tracker.logEvent(AnalyticsEvent.ShareFromCard)
            router.navigateTo(RootScreens.share(viewModel.car.value))
            return true
        }
        return super.onContextItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Together with onPause, this lets an open e-mail dialog be hidden in the background and
        // shown again when the screen returns.
        emailDialog?.show(childFragmentManager, null)
    }

    override fun onPause() {
        super.onPause()
        emailDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so a recreated view starts without a dialog or a mediator tied to the old view,
        // and updateCar has nothing stale to detach.
        emailDialog = null
        tabMediator = null
    }

    /**
     * Redraws every section from the given car in one pass, so each view's visibility is set again
     * on each update and views that no longer apply are hidden.
     */
    private fun updateCar(car: CatalogueCar) {
        car.id?.let {
            // The membership check adds each car id to the shared excludedSubjectShowCar
            // collection only once.
            if (it !in AnalyticsMindbox.excludedSubjectShowCar)
                AnalyticsMindbox.excludedSubjectShowCar.add(it)
        }

        binding.run {
            // Uses the current isUserAuthorized value and car.reportAutoteka, with no fetched
            // report override.
            updateReportVisibility(car = car)
            call.isVisible = !car.contactPhone.isNullOrEmpty()

            // The importer value is appended only when notClick() is true, giving the label, a
            // space and the value. Otherwise the text is the label followed by a trailing space,
            // and the "more" indicator below is shown instead.
            importerProgramLabel.text = buildString {
                append(getString(R.string.catalog_car_importerProgram_label))
                append(" ")
                append(if (car.notClick()) car.importerProgramValue else "")
            }
            importerProgramMore.isVisible = car.notClick().not()
            updateTitle(car)
            val isNew = car.isNew()
            leasingCard.isVisible = car.isSuitableForLeasing()
            // Reserve needs a new car with a price above zero; a price of 0 hides it, and it also
            // hides the new-car credit line.
            reserve.isVisible = isNew && car.price > 0
            favorite.isSelected = car.favorited
            compare.isSelected = car.compared

            //Identification
            carNameAndYear.text = car.getName()
            carCost.text = car.getPrice(binding.carCost.context)
            // Both credit lines get the same annuity text, and visibility picks one: the used line
            // for used cars, the new line for new cars with a positive price. If neither condition
            // holds, both stay hidden.
            creditMonthPayUsed.text = getCreditMonthPay(car.getAnnuitetPayment())
            creditMonthPayNew.text = getCreditMonthPay(car.getAnnuitetPayment())
            creditMonthPayUsed.isVisible = car.isUsed
            creditMonthPayNew.isVisible = car.isNew() && car.price > 0
            // The dealer block needs a non-blank dealer name, while the bottom divider is also
            // shown for any new car.
            val isDealerVisible = car.dcName.isNullOrBlank().not()
            dealerCenter.text = car.dcName
            dealerBlock.isVisible = isDealerVisible
            bottomDealer.isVisible = isDealerVisible || isNew
            //Characteristics
            productionYear.text = car.year.toString()

            // A mileage of null or 0 hides both label and value, although the text is still set.
            mileage.isVisible = car.mileage != null && car.mileage != 0
            mileageLabel.isVisible = car.mileage != null && car.mileage != 0
            mileage.text = car.getMileageValue()

            body.isVisible = car.bodyTypeValue.isNullOrBlank().not()
            bodyLabel.isVisible = car.bodyTypeValue.isNullOrBlank().not()
            // capitalize(Locale.ROOT) uppercases only the first character, e.g. "sedan" becomes
            // "Sedan"; a null value leaves the text null.
            body.text = car.bodyTypeValue?.capitalize(Locale.ROOT)

            engineLabel.isVisible = car.engineTypeValue.isNullOrBlank().not()
            engine.isVisible = car.engineTypeValue.isNullOrBlank().not()
            engine.text = car.engineTypeValue?.capitalize(Locale.ROOT)

            transmissionLabel.isVisible = car.transmissionValue.isNullOrBlank().not()
            transmission.isVisible = car.transmissionValue.isNullOrBlank().not()
            transmission.text = car.transmissionValue?.capitalize(Locale.ROOT)

            driveLabel.isVisible = car.getDriveValue().isNullOrBlank().not()
            drive.isVisible = car.getDriveValue().isNullOrBlank().not()
            drive.text = car.getDriveValue()?.capitalize(Locale.ROOT)

            // Equipment is shown only for new cars with a non-blank complectation; for used cars
            // the text is also cleared.
            equipmentLabel.isVisible = isNew && car.complectation.isNullOrBlank().not()
            equipment.isVisible = isNew && car.complectation.isNullOrBlank().not()
            equipment.text = if (isNew) car.complectation else ""

            powerLabel.isVisible = car.horsePower != null
            power.isVisible = car.horsePower != null
            power.text = car.getHorsePowerValue()

            // An engine volume of 0.0 is treated the same as a missing one.
            engineVolumeLabel.isVisible = car.engineVolume != null && car.engineVolume != 0.0
            engineVolume.isVisible = car.engineVolume != null && car.engineVolume != 0.0
            engineVolume.text = car.getEngineVolumeValue()

            bodyColorLabel.isVisible = car.color.isNullOrBlank().not()
            bodyColor.isVisible = car.color.isNullOrBlank().not()
            bodyColor.text = car.color?.capitalize(Locale.ROOT)

            isNewCar.isVisible = isNew

            helmLabel.isVisible = car.sWheelTypeValue.isNullOrBlank().not()
            helm.isVisible = car.sWheelTypeValue.isNullOrBlank().not()
            helm.text = car.sWheelTypeValue?.capitalize(Locale.ROOT)

            ownersLabel.isVisible = (car.ownersCount != null && car.ownersCount != 0)
            owners.isVisible = (car.ownersCount != null && car.ownersCount != 0)
            // For a null ownersCount, toString() yields the text "null", but both views are hidden
            // in that case.
            owners.text = car.ownersCount.toString()

            generationLabel.isVisible = car.generation.isNullOrBlank().not()
            generation.isVisible = car.generation.isNullOrBlank().not()
            generation.text = car.generation?.capitalize(Locale.ROOT)
            //Complectation
            complectationBlock.isVisible = car.getPropertiesValue().isNullOrEmpty().not()
            complectation.adapter = complectationAdapter
            complectationAdapter.submitList(car.getPropertiesValue())

            //Additional benefits
            importerProgramBlock.isVisible = !isNew
            bottomWaranty.isVisible = !isNew
            additionalBenefits.adapter = benefitAdapter
            // The benefits list is built with the context, and an empty list hides the label, the
            // list and the divider together.
            val benefits = car.benefitsList(requireContext())
            benefitsLabel.isVisible = benefits.isNotEmpty()
            additionalBenefits.isVisible = benefits.isNotEmpty()
            bottomAdditional.isVisible = benefits.isNotEmpty()
            benefitAdapter.submitList(benefits)

            // A discount of 0 hides both views; otherwise the amount is formatted through the
            // catalogue_car_price string.
            maxDiscountLabel.isVisible = car.maxDiscount != 0
            maxDiscount.isVisible = car.maxDiscount != 0
            maxDiscount.text = getString(R.string.catalogue_car_price, car.maxDiscount)
            imagesAdapter.submitList(car.images)
            // Re-attached on every car update after detaching the previous one; the empty
            // configure lambda leaves the tabs unlabeled, one per image page.
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(imagesBottomTab, imagesViewpager) { _, _ -> }
                .also { it.attach() }
            // The tab indicator needs more than one image, e.g. 3 images show three tabs and 1
            // image hides the row; null images also hide it.
            imagesBottomTab.isVisible = car.images?.size?.let { it > 1 } ?: false

            //Advantages
            testDriveBlock.isVisible = isNew
            advantagesBlock.isVisible = !isNew
            val importerDrawable = car.getImporterProgramDrawable()
            // The drawable is a resource id, and a value of 0 or below means no program. In that
            // case the icon, block and divider are hidden and setImageResource(0) clears the icon.
            val isImporterProgramVisible = importerDrawable > 0
            importerProgramIcon.isVisible = isImporterProgramVisible
            importerProgramIcon.setImageResource(importerDrawable)
            // These two assignments override the isNew-based visibility set earlier for the same
            // views, so the final state depends only on the importer drawable.
            importerProgramBlock.isVisible = isImporterProgramVisible
            bottomWaranty.isVisible = isImporterProgramVisible
            soonInSale.isVisible = car.availability.isNullOrEmpty().not()
            soonInSale.text = car.availability
            pts.isVisible = car.pts
            ptsSeparator.isVisible = car.pts
            owner.isVisible = car.isTheOnlyOwner()
            ownerSeparator.isVisible = car.isTheOnlyOwner()
            mileageAdvantage.isVisible = car.isMinimalMileage()
            epts.isVisible = car.epts
            eptsSeparator.isVisible = car.epts
            car.comment.let {
                // The comment block needs a non-blank text of at least 5 characters; e.g. "ok"
                // stays hidden. The !! runs only after the blank check has passed, so the value is
                // non-null there.
                commentsBlock.isVisible = it.isNullOrBlank().not() && it!!.length >= 5
            }
            comments.text = car.comment
            priceClarificationIcon.isVisible = isNew
            // A null rating hides the badge. Otherwise its background, text colour and text come
            // from resource ids supplied by the rating, and its click listener is replaced on each
            // update to open the rating screen for this car.
            car.ratingPrice.let { ratingPrice ->
                ratingCost.isVisible = ratingPrice != null
                ratingPrice?.let {
                    ratingCost.background = ContextCompat.getDrawable(requireContext(),it.background())
                    ratingCost.setTextColor(ContextCompat.getColor(requireContext(),it.textColor()))
                    ratingCost.text = requireContext().getString(it.ratingPriceText())
                    ratingCost.setThrottleOnClickListener {
                        router.navigateTo(
                            Screens.catalogCarRatingPrice(car)
                        )
                    }
                }
            }

            // Panoramas are offered only for cars that are not new and have a non-empty archive
            // URL.
            panoramaBodywork.isVisible = !isNew && car.panoramaArchiveUrl.isNullOrEmpty().not()
            panoramaInterior.isVisible = !isNew && car.panoramaArchiveUrl.isNullOrEmpty().not()

            credit.isVisible = true

            //Button
            sendRequestAdditional.isVisible = isNew
            // For used cars, all corners of the send-request button are rounded by 12f.px; new
            // cars keep the shape from the layout.
            if (isNew.not()) {
                sendRequest.shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setAllCornerSizes(12f.px)
                    .build()
            }
        }
    }

    private fun updateTitle(car: CatalogueCar) {
        val title = car.getName()
        // setTitle is called immediately only when the fragment is at least resumed. Otherwise the
        // title is stored in screenTitle, and onLoginDialogDismiss applies it again later.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
            setTitle(title)
        else screenTitle = title
    }

    /**
     * Builds the credit line as a grey prefix followed by a black "от <payment>" part, each
     * coloured by its own span.
     */
    private fun getCreditMonthPay(payment: String?): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        // Первая часть серого цвета
        val grayColor = ForegroundColorSpan(Color.GRAY)
        spannableStringBuilder.append("в кредит ")
        // The grey span covers indexes 0 to the prefix length, e.g. 0 to 9 for the 9-character
        // prefix.
        spannableStringBuilder.setSpan(
            grayColor,
            0,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Вторая часть чёрного цвета
        val blackColor = ForegroundColorSpan(Color.BLACK)
        // The length is captured before the append, so the black span starts right after the
        // prefix (index 9) and covers only the appended part.
        val startIndex = spannableStringBuilder.length
        spannableStringBuilder.append("от $payment")
        spannableStringBuilder.setSpan(
            blackColor,
            startIndex,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannableStringBuilder
    }

    /**
     * Logs the event first. A signed-in user goes through viewModel.checkTestDrive: true submits
     * this car to the shared test-drive view model and then opens dealer selection, while false
     * shows TestDriveErrorDialog. Without sign-in, the login sheet retries with the view model's
     * current car, not this receiver.
     */
    private fun CatalogueCar.onTestDriveClick() {
        tracker.logEvent(AnalyticsEvent.CarTestDrive(this))
        if (authStorage.isUserAuthorized) {
            viewModel.checkTestDrive {
                if (it) {
                    testDriveViewModel.submitCatalogueCar(this)
                    router.navigateTo(TestDriveScreens.dealer())
                } else {
                    TestDriveErrorDialog()
                        .show(childFragmentManager, null)
                }
            }
        } else (activity as? LauncherActivity)?.showLoginBottomSheet {
            viewModel.car.value?.onTestDriveClick()
        }
    }

    /**
     * Needs a signed-in user; otherwise the login sheet calls this again with the current car
     * after login.
     */
    private fun handleSendInfoToEmail(car: CatalogueCar) {
        if (authStorage.isUserAuthorized) {
            // After a successful send, the dialog dismisses itself and clears the field; cancel
            // only clears the field, so onResume will not show it again.
            emailDialog = EmailDialog(doOnSend = { email ->
                viewModel.sendCarInfo(car, email) {
                    emailDialog?.dismiss()
                    emailDialog = null
                }
            }).also { it.onCancel = { emailDialog = null } }
            emailDialog?.show(childFragmentManager, null)
        } else (activity as? LauncherActivity)?.showLoginBottomSheet {
            viewModel.car.value?.let { handleSendInfoToEmail(it) }
        }
    }

    /**
     * The same sign-in rule as the test drive: navigate with this car when signed in, otherwise
     * retry with the view model's current car after login.
     */
    private fun CatalogueCar.onReserveClick() {
        tracker.logEvent(AnalyticsEvent.CarReserve(this))
        if (authStorage.isUserAuthorized) {
            router.navigateTo(Screens.catalogCarReserve(this))
        } else (activity as? LauncherActivity)?.showLoginBottomSheet {
            viewModel.car.value?.onReserveClick()
        }
    }

    /**
     * Follows the same sign-in-or-retry pattern, opening the request screen for this car.
     */
    private fun CatalogueCar.onSendRequest() {
        tracker.logEvent(AnalyticsEvent.CarOrder(this))
        if (authStorage.isUserAuthorized) {
            router.navigateTo(Screens.catalogCarRequest(this))
        } else (activity as? LauncherActivity)?.showLoginBottomSheet {
            viewModel.car.value?.onSendRequest()
        }
    }

    /**
     * Follows the same sign-in-or-retry pattern, opening the leasing screen for this car.
     */
    private fun CatalogueCar.onLeasingClick() {
        tracker.logEvent(AnalyticsEvent.CarLeasing(this))
        if (authStorage.isUserAuthorized) {
            router.navigateTo(Screens.catalogCarLeasing(this))
        } else (activity as? LauncherActivity)?.showLoginBottomSheet {
            viewModel.car.value?.onLeasingClick()
        }
    }

    private fun showCarPriceInfo() {
        // Builds an indefinite tip, so only the dismiss button inside its view or view destruction
        // closes it. Each tap starts another snackbar and another watcher coroutine.
        val snackbar = CatalogSnackbar.make(
            viewGroup = binding.root,
            message = SpannableString(getString(R.string.catalog_car_priceClarification)),
            icon = null,
            duration = Snackbar.LENGTH_INDEFINITE,
            textStyle = R.style.Text_WhiteTwo_12
        )
        val view = snackbar.view
        view.alpha = 0.95f
        view.setPadding(0, 0, 0, 12)
        val dismiss = view.findViewById<View>(R.id.dismiss)
        dismiss.setThrottleOnClickListener { snackbar.dismiss() }
        // Anchoring places the tip above the send button instead of covering it.
        snackbar.anchorView = binding.sendButton
        snackbar.show()
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // Убираем подсказку вместе с представлением экрана
            try {
                // awaitCancellation never returns normally, so the finally block runs only when
                // the view lifecycle scope is cancelled.
                awaitCancellation()
            } finally {
                snackbar.dismiss()
            }
        }
    }

    private fun CatalogueCar.showPopupMenu() {
        // As built here, at most three items can be visible: reserve (new car with a positive
        // price), leasing (when suitable) and credit. All other items are hidden, so their
        // listener branches cannot be reached from this menu.
        val popupMenu = PopupMenu(requireContext(), binding.sendRequestAdditional).apply {
            menuInflater.inflate(R.menu.menu_car_description_dialog, menu)
            with(menu) {
                findItem(R.id.reserve).isVisible = isNew() && price > 0
                findItem(R.id.leasing).isVisible = isSuitableForLeasing()
                findItem(R.id.send_car_info).isVisible = false
                findItem(R.id.credit).isVisible = true
                findItem(R.id.test_drive).isVisible = false
                findItem(R.id.request).isVisible = false
                findItem(R.id.share).isVisible = false
                findItem(R.id.chat).isVisible = false
                findItem(R.id.call).isVisible = false
            }
            // Returns true for every item, so the click is always consumed.
            setOnMenuItemClickListener {
                when (it.itemId) {

                    R.id.call -> router.navigateTo(RootScreens.phoneCall(contactPhone))

                    R.id.chat -> {
                        chatViewModel.submitCar(this@showPopupMenu)
                        (activity as? LauncherActivity)?.selectTabByItem(ItemBottomMenu.Chat)
                    }

                    R.id.credit -> {
                        // As with the credit button, a missing link shows a toast instead of
                        // opening a browser intent.
                        linkToBalance?.let { link ->
                            startActivity(Intent(Intent.ACTION_VIEW, link.toUri()))
                        } ?: toast(getString(R.string.link_undefined))
                    }

                    R.id.test_drive -> this@showPopupMenu.onTestDriveClick()

                    R.id.send_car_info -> handleSendInfoToEmail(this@showPopupMenu)

                    R.id.reserve -> this@showPopupMenu.onReserveClick()

                    R.id.leasing -> this@showPopupMenu.onLeasingClick()

                    R.id.request -> this@showPopupMenu.onSendRequest()

                    R.id.share -> router.navigateTo(RootScreens.share(this@showPopupMenu))
                }
                true
            }
        }
        popupMenu.show()
    }

    private fun showBackButton(isLoading: Boolean) {
        // While loading, the Up arrow is hidden unless the launcher has a
        // customNavigateSingleUpCallback; once loading ends, it is always shown.
        if (isLoading && ((activity as LauncherActivity).customNavigateSingleUpCallback == null)) {
            (activity as? LauncherActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        } else {
            (activity as? LauncherActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onLoginDialogDismiss() {
        // Applies the title again from the current car, because updateTitle may only have stored
        // it while the fragment was not resumed.
        viewModel.car.value?.let { updateTitle(car = it) }
    }

    /**
     * The report group needs all four conditions: the user is authorized, the car is used,
     * diagnostics exist, and the report is non-empty. A non-null reportAutoteka argument takes
     * priority over the car's own field; e.g. a null argument with car.reportAutoteka "" hides the
     * group.
     */
    private fun updateReportVisibility(car: CatalogueCar, reportAutoteka: String? = null) {
        val isUsed = car.isUsed
        val isEdiagExists = car.isEdiagExists
        val hasReportAutoteka = reportAutoteka ?: car.reportAutoteka
        with(binding) {
            reportGroup.isVisible =
                isUserAuthorized && isUsed && isEdiagExists && hasReportAutoteka.isNullOrEmpty()
                    .not()
        }
    }

    companion object {
        /**
         * The keys here match those read in onCreate, and the order may be null.
         */
        fun newInstance(car: CatalogueCar, order: Order?): CarDescriptionFragment =
            CarDescriptionFragment().apply {
                arguments = bundleOf(
                    "ru.cylatra.rolf.argument_catalogue_car" to car,
                    "argument_order" to order
                )
            }

        /**
         * A null id is stored as a null value and read back in onCreate as -1, then turned into
         * null.
         */
        fun newInstance(id: Long?): CarDescriptionFragment = CarDescriptionFragment().apply {
            arguments = bundleOf("ru.cylatra.rolf.argument_catalogue_car_id" to id)
        }

        /**
         * The VIN is passed as-is, and a null VIN reaches submitCarVin as null.
         */
        fun newInstance(vin: String?): CarDescriptionFragment = CarDescriptionFragment().apply {
            arguments = bundleOf("ru.cylatra.rolf.argument_catalogue_car_vin" to vin)
        }
    }
}
