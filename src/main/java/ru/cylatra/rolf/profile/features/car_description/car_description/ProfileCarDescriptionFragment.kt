/*
 * Shows one car's profile screen: a header with brand, model, plate, characteristics, mileage and
 * warranties, and sections for car, recommendations, campaigns, invites and service history,
 * picked from a horizontal category strip. onCreate hands the car id and optional start category
 * from the arguments to the activity-scoped CarDescriptionViewModel. bind() subscribes to that
 * view model, the entries view model and the paging streams, and sets visibility, text and toolbar
 * items from them. initViews() wires listeners that call back into the view models or the router.
 * Most actions reach the views only through later emissions; the recommendation selection mode and
 * mileage dialog also change views directly.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.BaseMessageDialog
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toDecimalFormat
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.ui.recycler.CompositePagingAdapter
import ru.cylatra.rolf.core.ui.recycler.IndexDividerItemDecoration
import ru.cylatra.rolf.core.ui.recycler.NoLastDividerItemDecoration
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenProfileCarDescriptionBinding
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.mindbox.AnalyticsMindbox
import ru.cylatra.rolf.profile.features.car_description.CarDescriptionCategory
import ru.cylatra.rolf.profile.features.car_description.CategoriesAdapter
import ru.cylatra.rolf.profile.features.car_description.DocumentsAdapter
import ru.cylatra.rolf.profile.features.car_description.InspectionResult
import ru.cylatra.rolf.profile.features.car_description.ServiceInvitationAdapter
import ru.cylatra.rolf.profile.features.car_description.campaigns.CampaignAdapter
import ru.cylatra.rolf.profile.features.car_description.dialogs.DeleteCarDialog
import ru.cylatra.rolf.profile.features.car_description.dialogs.SuccessfullyDeletedCarDialog
import ru.cylatra.rolf.profile.features.car_description.dialogs.UpdateMileageDialog
import ru.cylatra.rolf.profile.features.entries.features.service.EntriesServiceViewModel
import ru.cylatra.rolf.profile.features.entries.features.service.model.EntriesHistoryData
import ru.cylatra.rolf.profile.features.entries.features.service.order.EntriesServiceOrderDelegateAdapter
import ru.cylatra.rolf.profile.features.entries.features.service.order.EntriesYearDelegateAdapter
import ru.cylatra.rolf.profile.features.entries.features.service.request.EntriesRequestAdapter
import ru.cylatra.rolf.profile.features.recommendations.RecommendationAdapter
import ru.cylatra.rolf.sale_offer.SaleOfferScreens
import ru.cylatra.rolf.sale_offer.ui.sale_offer.SaleOfferViewModel
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.sts.navigation.controller.NavigationByStsStateController
import ru.cylatra.rolf.main.api.responses.data.ServiceRequestFrom
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import javax.inject.Inject
import kotlin.math.round

@AndroidEntryPoint
class ProfileCarDescriptionFragment : Hilt_ProfileCarDescriptionFragment(R.layout.screen_profile_car_description) {

    override val title: String? get() = null

    internal val binding by viewBinding(ScreenProfileCarDescriptionBinding::bind)

    /**
     * All four view models come from the activity's store, so other screens in the same activity
     * share these instances and they outlive this fragment's view; values submitted to them before
     * navigating stay in those shared instances.
     */
    internal val viewModel by activityViewModels<CarDescriptionViewModel>()
    internal val serviceViewModel by activityViewModels<ServiceRequestViewmodel>()
    internal val entriesServiceViewModel by activityViewModels<EntriesServiceViewModel>()
    private val saleCarViewModel: SaleOfferViewModel by activityViewModels()

    /**
     * Tapping a category only informs the view model; the sections switch when selectedCategory
     * emits the new value in bind().
     */
    internal val categoriesAdapter by lazy { CategoriesAdapter { viewModel.selectCarCategory(it) } }
    private val orderAdapter by lazy { EntriesServiceOrderDelegateAdapter() }
    private val orderYearAdapter by lazy { EntriesYearDelegateAdapter() }
    /**
     * Order rows and year headers share one paging adapter, whose load states decide in bind()
     * whether historyOrder is shown and when it scrolls back to the top.
     */
    internal val entriesOrderAdapter by lazy {
        CompositePagingAdapter<EntriesHistoryData>(orderAdapter, orderYearAdapter)
    }
    private val entriesAdapter by lazy {
        // A tapped service request opens its entry screen with isFromCarHistory set to true.
        EntriesRequestAdapter { entry -> router.navigateTo(Screens.serviceEntry(entry, isFromCarHistory = true)) }
    }
    private val invitationAdapter by lazy {
        ServiceInvitationAdapter(InvitationClickAction(this))
    }
    private val documentsAdapter by lazy {
        DocumentsAdapter(DocumentClickAction(this))
    }
    private val campaignAdapter by lazy {
        CampaignAdapter(CampaignClickAction(this))
    }
    private val recommendationsAdapter by lazy {
        // The trailing lambda makes the adapter re-run recommendationsChooseAllSelector, which
        // keeps the choose-all label and subscribe button in step with the checked items.
        RecommendationAdapter(RecommendationClickAction(this)) { recommendationsChooseAllSelector() }
    }

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var licensePlates: LicensePlates

    @Inject
    lateinit var navigationByStsStateController: NavigationByStsStateController

    /**
     * Holds the mileage dialog from the edit click until its cancel callback or onDestroyView
     * clears it; onPause only dismisses it and keeps the reference.
     */
    internal var updateMileageDialog: UpdateMileageDialog? = null

    /**
     * The label switches to "cancel all" when the checked count equals the list size, for example
     * 3 of 3, and stays "choose all" at 2 of 3; an empty list gives 0 == 0 and so also shows
     * "cancel all". Subscribe is enabled once at least one item is checked.
     */
    internal fun recommendationsChooseAllSelector() {
        binding.recommendationsChooseAll.text = getString(
            if (recommendationsAdapter.getChecked().size == recommendationsAdapter.currentList.size) {
                R.string.recommendations_cancel_all
            } else {
                R.string.recommendations_choose_all
            }
        )
        binding.recommendationsSubscribe.isEnabled = recommendationsAdapter.getChecked().isNotEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val carId = arguments?.get("arg_car_id") as? Int
        // The id reads as null both when the key is absent and when a null id was stored, so the
        // view model gets null whenever no real id was given.
        viewModel.submitId(if (arguments?.containsKey("arg_car_id") == true) carId else null)

        // A start category is applied only when the argument string is present; categoriesArgs
        // maps it, and any unknown string falls back to Car.
        arguments?.getString("arg_car_descr_category")
            ?.let(::categoriesArgs)
            ?.let(viewModel::selectCarCategory)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_profile_car_description, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMileageDialog?.show(childFragmentManager, null)
    }

    override fun onPause() {
        super.onPause()
        // The dialog is dismissed whenever the fragment pauses, so it is never left showing over a
        // screen that is not in the foreground.
        updateMileageDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        updateMileageDialog?.dismiss()
        // Dropping the reference together with the view means onViewCreated finds nothing to show
        // again for a new view.
        updateMileageDialog = null
    }

    /**
     * Asks for fresh car data and documents first, then subscribes each stream to the views it
     * drives. Several observers also read other streams' current values, so what they show depends
     * on what those streams hold at that moment.
     */
    override fun bind() {
        viewModel.updateEvent()
        viewModel.updateDocumentsEvent()

        binding.apply {
            // Each category change swaps the visible section, shows the overflow item only for Car
            // and recomputes the recommendation menu items, which depend on this value as well.
            observe(viewModel.selectedCategory) {
                val isCar = viewModel.selectedCategory.value is CarDescriptionCategory.Car
                auto.isVisible = isCar
                recommendationsGroup.isVisible = it is CarDescriptionCategory.Recommendations
                campaignsGroup.isVisible = it is CarDescriptionCategory.Campaigns
                invitesGroup.isVisible = it is CarDescriptionCategory.Invites
                serviceHistoryGroup.isVisible = it is CarDescriptionCategory.ServiceHistory

                fragmentToolbar.menu
                    .findItem(R.id.overflow)
                    .isVisible = it is CarDescriptionCategory.Car
                recommendationsMenuVisibility()
                // Once the categories are laid out, bring the selected one into view
                categories.doOnNextLayout { _ ->
                    val position = categoriesAdapter.currentList.indexOf(it)
                    // indexOf returns -1 when the selected category is not in the adapter's
                    // current list, and then no scroll happens.
                    if (position >= 0) categories.smoothScrollToPosition(position)
                }
            }

            observe(viewModel.categories) { list ->
                categoriesAdapter.submitList(list) {
                    with(categories.layoutManager as LinearLayoutManager) {
                        viewModel.onCategoriesScrolled(
                            findFirstCompletelyVisibleItemPosition(),
                            findFirstVisibleItemPosition(),
                            findLastCompletelyVisibleItemPosition(),
                            findLastVisibleItemPosition()
                        )
                    }
                }
            }

            observe(viewModel.indicatorRightCount) { count ->
                indicatorRightCount.text = count.toString()
                // Each edge indicator shows its count and is hidden when the count is zero.
                indicatorRight.isVisible = count > 0
            }
            observe(viewModel.indicatorLeftCount) { count ->
                indicatorLeftCount.text = count.toString()
                indicatorLeft.isVisible = count > 0
            }

            observeNullable(viewModel.campaigns) { campaigns ->
                if (campaigns == null) return@observeNullable

                campaigns.isEmpty().also { isEmpty ->
                    campaignsList.isVisible = !isEmpty
                    emptyCampaigns.isVisible = isEmpty
                }
                campaignAdapter.submitList(campaigns)
            }

            observeNullable(viewModel.recommendations) { recommendations ->
                if (recommendations == null) return@observeNullable

                recommendations.isEmpty().also { isEmpty ->
                    recommendationsListGroup.isVisible = !isEmpty
                    emptyRecommendations.isVisible = isEmpty
                }

                recommendationsAdapter.submitList(recommendations)

                // A visited flag of null counts as unwatched, the same as false.
                val unwatchedCount = recommendations.count { it.isVisited != true }

                recommendationsList.apply {
                    for (i in 0 until itemDecorationCount) {
                        removeItemDecorationAt(i)
                    }

                    // No divider is added when none or all of the items are unwatched. For
                    // example, 5 recommendations with 2 unwatched pass index 1 to the divider
                    // decoration.
                    if (unwatchedCount <= 0 || unwatchedCount == recommendations.size) return@apply

                    addItemDecoration(
                        IndexDividerItemDecoration(
                            context,
                            R.drawable.divider_recommendations,
                            unwatchedCount - 1
                        )
                    )
                }
            }

            observe(viewModel.skeletonState) {
                // Loading starts both skeleton shimmers; any other state, success or error, stops
                // them, and the error view is shown only for an error.
                when (it) {
                    is Resource.Loading -> skeletonStartLoading()
                    else -> skeletonStopLoading()
                }
                error.isVisible = it is Resource.Error
            }

            observeNullable(viewModel.car) { car ->
                entriesServiceViewModel.hasHistoryService(car)
                entriesServiceViewModel.onShown()
                val isArchive = car?.archived == true
                // Delete needs an archived car whose data-source flag is explicitly false, while
                // Edit needs an active car whose flag is not true. So an archived car with the
                // flag false shows Delete and Restore, an archived car with the flag null shows
                // only Restore, an active car with the flag null shows Edit and Archive, and an
                // active car with the flag true shows only Archive.
                fragmentToolbar.menu.findItem(R.id.delete)?.isVisible =
                    isArchive && viewModel.car.value?.isFromRolfData == false
                fragmentToolbar.menu.findItem(R.id.restore)?.isVisible = isArchive
                fragmentToolbar.menu.findItem(R.id.edit)?.isVisible =
                    !isArchive && (car?.isFromRolfData != true)
                fragmentToolbar.menu.findItem(R.id.archive)?.isVisible = !isArchive

                imageHelper.displayImage(car?.brand?.imageUrl, R.drawable.ic_placeholder_brand, ivBrand)
                tvModel.text = car?.name(false)
                tvModel.isVisible = !tvModel.text.isNullOrEmpty()
                tvLicenseNumber.text = car?.formattedRegNumber(requireContext(), licensePlates)
                tvLicenseNumber.isVisible = !tvLicenseNumber.text.isNullOrEmpty()
                // The characteristics block is hidden when there is no car or when
                // characteristicsIsNotNull() reports false.
                groupCharacteristics.isVisible = car != null && car.characteristicsIsNotNull()

                groupCharacteristics.setThrottleOnClickListener {
                    viewModel.toggleCharacteristics()
                }

                // A mileage of 0 gives a null value; otherwise the number is formatted and the
                // unit suffix added. The row is shown only when mileage is above zero and the car
                // is not archived, so a negative value is set but stays hidden.
                itemMileage.setValue(
                    if (car != null && car.actualMileage() != 0) String.format(
                        "%s км",
                        car.actualMileage().toDecimalFormat()
                    )
                    else null)
                itemMileage.setVisibility(car != null && car.actualMileage() > 0L && !isArchive)
                itemYear.setValue(car?.carYear)
                itemBody.setValue(car?.bodyTypeName)
                itemGeneration.setValue(car?.generationName)
                itemEngineType.setValue(car?.techConfigurationName)
                itemVIN.setValue(car?.vin)
                itemSaleDate.setValue(car?.buyDate)
                itemDealership.setValue(car?.dcName)

                // The buyout link shows only when the sent flag is explicitly false, so a null car
                // or a null flag hides it. Its label asks to continue when a request already
                // exists.
                textViewBuyoutFillForm.isVisible = car?.isBuyoutRequestSent == false
                textViewBuyoutFillForm.text = if (car?.hasBuyoutRequest == true) {
                    getString(R.string.buyoutContinueFillForm)
                } else {
                    getString(R.string.buyoutFillForm)
                }

                services.isVisible = !isArchive
                categories.isVisible = !isArchive
                mdsGroup.isVisible = !isArchive

                // An archived car hides maintenance, invitations and all three warranty groups,
                // then returns early, so the warranty values below keep whatever an earlier
                // emission wrote.
                if (isArchive) {
                    maintenanceGroup.isVisible = false
                    invitations.isVisible = false
                    groupFactoryWarranty.isVisible = false
                    groupImporterWarranty.isVisible = false
                    groupRolfWarranty.isVisible = false
                    return@observeNullable
                }

                groupFactoryWarranty.isVisible = car?.hasManufacturerWarranty == true
                groupFactoryWarranty.setThrottleOnClickListener {
                    viewModel.toggleFactoryWarranty()
                }
                // A null or empty end date gives null; any other date is placed into the "before"
                // string. The importer and third warranty periods below follow the same rule.
                itemFactoryWarrantyPeriod.setValue(car?.manufacturerWarrantyEndDate.isNullOrEmpty().let { isEmpty ->
                    if (isEmpty) {
                        null
                    } else {
                        getString(R.string.profile_car_description_before, car?.manufacturerWarrantyEndDate)
                    }
                })
                // A missing maximum mileage gives null; otherwise the number is put into the km
                // string as it is.
                itemFactoryWarrantyMaxMileage.setValue(car?.warrantyMaxMileage?.let { maxMileage ->
                    getString(R.string.profile_car_description_km, maxMileage)
                })
                groupImporterWarranty.isVisible = car?.hasImporterWarranty == true
                groupImporterWarranty.setThrottleOnClickListener { viewModel.toggleImporterWarranty() }
                itemImporterName.setValue(when {
                    // An empty importer name is turned into null, so an empty string and a missing
                    // name reach setValue the same way.
                    car?.importerWarrantyName.isNullOrEmpty() -> null
                    else -> car?.importerWarrantyName
                })
                itemImporterWarrantyMaxMileage.setValue(
                    car?.importerWarrantyMaxMileage?.let { maxMileage ->
                        getString(R.string.profile_car_description_km, maxMileage)
                    })
                itemImporterWarrantyPeriod.setValue(car?.importerWarrantyEndDate.isNullOrEmpty().let { isEmpty ->
                    if (isEmpty) {
                        null
                    } else {
                        getString(R.string.profile_car_description_before, car?.importerWarrantyEndDate)
                    }
                })
                groupRolfWarranty.isVisible = car?.hasRolfWarranty == true
                groupRolfWarranty.setThrottleOnClickListener { viewModel.toggleRolfWarranty() }
                itemRolfWarrantyLevel.setValue(car?.rolfWarrantyLevel)
                itemRolfWarrantyPeriod.setValue(car?.warrantyEndDate.isNullOrEmpty().let { isEmpty ->
                    if (isEmpty) {
                        null
                    } else {
                        getString(R.string.profile_car_description_before, car?.warrantyEndDate)
                    }
                })
            }

            observeNullable(viewModel.showPriceProposalErrorDialog) {
                // A failed price-proposal request is shown as a failure dialog.
                showFailureDialog(it)
            }

            observe(viewModel.showPriceProposalButton) { shouldShow ->
                priceProposal.isVisible = shouldShow
            }

            observe(viewModel.mdsState) {
                // Prices are rounded with kotlin.math.round, which rounds halves to the even
                // neighbour, before formatting; for example a minimum of 1500.5 becomes 1500.
                val hasPrices = it.priceProposal?.hasPrices() == true
                if (hasPrices) {
                    val minPrice = it.priceProposal?.minPrice?.let { price -> round(price).toLong().toDecimalFormat() }
                    val maxPrice = it.priceProposal?.maxPrice?.let { price -> round(price).toLong().toDecimalFormat() }
                    // mdsCost is rewritten only when prices exist; otherwise the card is hidden,
                    // so stale text is never seen.
                    mdsCost.text = context?.resources?.getString(R.string.profile_car_description_approximate_price, minPrice, maxPrice)
                }
                mdsCard.isVisible = hasPrices
                mdsLoading.isVisible = it is MdsState.CalculatingInProgress
            }

            observe(viewModel.updateCarInfoEvent) { car ->
                router.setResultListener("IS_PRICE_PROPOSAL_FLOW") {
                    viewModel.viewModelScope.launch {
                        viewModel.priceProposalRequested()
                    }
                }
                router.navigateTo(
                    Screens.profileCarEdit(
                        id = car.carId,
                        isFromRolfData = car.isFromRolfData,
                        isPriceProposalFlow = true
                    )
                )
            }

            observe(viewModel.invites) { list ->
                list.isEmpty().also { isEmpty ->
                    invitations.isVisible = !isEmpty
                    emptyInvitations.isVisible = isEmpty
                }
                invitationAdapter.submitList(list)
            }

            // When the first value of the pair is false, a generic error is shown; when it is
            // true, the second value picks between the archived and activated messages.
            observe(viewModel.archivedState) { isArchived ->
                val message =
                    if (isArchived.first) {
                        if (isArchived.second) R.string.car_archived else R.string.car_archive_activated
                    } else {
                        R.string.error_not_defined
                    }

                showSystemMessage(getString(message))
            }

            // Loading, list and error views follow the resource state, and the empty view appears
            // only for a successful empty list. The adapter gets the data on every state.
            observe(viewModel.documents) {
                tvDocuments.isVisible = true
                documentsLoading.isVisible = it is Resource.Loading
                rvDocuments.isVisible = it is Resource.Success
                documentsError.isVisible = it is Resource.Error
                documentsEmpty.isVisible = it.data?.isEmpty() == true && it is Resource.Success
                documentsAdapter.submitList(it.data)

                val isCarFromCarDirectory = viewModel.car.value?.archived == true

                // The add button needs a successful, non-empty list of fewer than 5 documents and
                // a non-archived car. For example, 3 documents show it, while 5 documents or none
                // hide it; with none, the empty view is there instead.
                addDocumentProfileCar.isVisible =
                    it is Resource.Success &&
                        !it.data.isNullOrEmpty() &&
                        (it.data?.size ?: 0) < 5 &&
                        !isCarFromCarDirectory

                // An archived car with no documents hides the whole documents section, heading
                // included.
                if (isCarFromCarDirectory && it is Resource.Success && it.data.isNullOrEmpty()) {
                    tvDocuments.isVisible = false
                    addDocumentProfileCar.isVisible = false
                    documentsEmpty.isVisible = false
                    documentsError.isVisible = false
                    documentsLoading.isVisible = false
                }
            }

            // Each expandable block turns its arrow 180 degrees when open and shows or hides its
            // details together with it.
            observe(viewModel.isCharacteristicsExpanded) { isCharacteristicsExpanded ->
                characteristicsArrow.rotation = if (isCharacteristicsExpanded) 180F else 0F
                groupCharacteristicsDescription.isVisible = isCharacteristicsExpanded
            }

            observe(viewModel.isFactoryWarrantyExpanded) { isExpanded ->
                factoryWarrantyArrow.rotation = if (isExpanded) 180F else 0F
                groupFactoryWarrantyDescription.isVisible = isExpanded
            }
            observe(viewModel.isImporterWarrantyExpanded) { isExpanded ->
                importerWarrantyArrow.rotation = if (isExpanded) 180F else 0F
                groupImporterWarrantyDescription.isVisible = isExpanded
            }
            observe(viewModel.isRolfWarrantyExpanded) { isExpanded ->
                rolfWarrantyArrow.rotation = if (isExpanded) 180F else 0F
                groupRolfWarrantyDescription.isVisible = isExpanded
            }
            observe(viewModel.inspectionEvent) {
                InspectionResult().show(childFragmentManager, null)
            }
            observe(viewModel.deleteCar) { isDeleted ->
                if (isDeleted) {
                    SuccessfullyDeletedCarDialog().show(childFragmentManager, null)
                    viewModel.resetDeleteState()
                }
            }

            observe(viewModel.isChooseRecommendationMenu) { isVisible ->
                recommendationsAdapter.setChooseState(!isVisible)
                if (isVisible) recommendationsAdapter.clearChecked()
                recommendationsMenuVisibility()
            }

            observeNullable(viewModel.nextMaintenanceDate) { date ->
                maintenanceGroup.isVisible = !date.isNullOrEmpty()
                maintenanceDate.text = getString(R.string.recommendation_planned_maintenance, date)
            }

            // The new application's steps are filled in from its step list.
            observe(viewModel.buyoutApplicationCreated, BuyoutNavigationLambda(viewModel, this@ProfileCarDescriptionFragment))

            // A MutableLiveData replays its last value to a new observer, so writing false after
            // showing the dialog stops it from reappearing when the view is created again. The
            // fill-form link is hidden at once.
            viewModel.buyoutFlowFinished.observe(viewLifecycleOwner) { isFinished ->
                if (isFinished) {
                    BaseMessageDialog(
                        R.string.buyoutResultDialogTitle,
                        R.string.buyoutResultDialogMessage,
                        R.string.buyoutResultDialogOk
                    ).show(childFragmentManager, null)
                    textViewBuyoutFillForm.isVisible = false
                    viewModel.buyoutFlowFinished.value = false
                }
            }

            observe(viewModel.historyOrderIsOpen) { open ->
                historyOrderFrame.isVisible = open
                historyOrderArrow.rotation = if (open) 180F else 0F
            }
            observe(viewModel.historyRequestIsOpen) { open ->
                historyRequestFrame.isVisible = open
                historyRequestArrow.rotation = if (open) 180F else 0F
            }
            loading(viewModel.loading)
            failure(viewModel.failure, ::handleFailure)

            observe(entriesServiceViewModel.entriesService) { list ->
                historyEmptyList.isVisible = list.isEmpty()
                historyRequest.isVisible = list.isNotEmpty()
                entriesAdapter.submitList(list)
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels a submitData call that is still running when a newer
                // PagingData arrives, so only the newest stream feeds the adapter.
                entriesServiceViewModel.orders.collectLatest {
                    entriesOrderAdapter.submitData(it)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                entriesOrderAdapter.loadStateFlow
                    .collectLatest { loadStates ->
                        historyOrder.isVisible = loadStates.refresh !is LoadState.Error
                    }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // distinctUntilChangedBy on refresh reacts only to changes in the refresh state,
                // not to append loads, so the list jumps to the top once each time a refresh
                // completes.
                entriesOrderAdapter.loadStateFlow
                    .distinctUntilChangedBy { it.refresh }
                    .filter { it.refresh is LoadState.NotLoading }
                    .collect {
                        historyOrder.scrollToPosition(0)
                    }
            }
        }
    }

    /**
     * Choose shows in the recommendations category when the menu flag is true and the list is not
     * empty. Discard and choose-all show under the same conditions when the flag is false. A null
     * flag hides all three.
     */
    private fun recommendationsMenuVisibility() = with(binding) {
        fragmentToolbar.menu.findItem(R.id.choose).apply {
            val isRecommendations = viewModel.selectedCategory.value is
                CarDescriptionCategory.Recommendations
            val isChooseMenu = viewModel.isChooseRecommendationMenu.value == true
            val haveRecommendations = viewModel.recommendations.value?.isNotEmpty() == true

            isVisible = isRecommendations && isChooseMenu && haveRecommendations
        }

        fragmentToolbar.menu.findItem(R.id.discard).apply {
            val isRecommendations = viewModel.selectedCategory.value is
                CarDescriptionCategory.Recommendations
            val isChooseMenu = viewModel.isChooseRecommendationMenu.value == false
            val haveRecommendations = viewModel.recommendations.value?.isNotEmpty() == true

            isVisible = isRecommendations && isChooseMenu && haveRecommendations
        }

        recommendationsChooseAll.isVisible =
            viewModel.selectedCategory.value is CarDescriptionCategory.Recommendations &&
            viewModel.isChooseRecommendationMenu.value == false &&
            viewModel.recommendations.value.orEmpty().isNotEmpty()
    }

    override fun onStart() {
        super.onStart()
        // The garage event is logged on every start, including each return to this screen.
        tracker.logEvent(AnalyticsEvent.GaragePoint)
    }

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)

        // The host toolbar is hidden while this screen is visible and shown again when it is not;
        // this applies only when the host is LauncherActivity.
        val launcherActivity = activity as? LauncherActivity ?: return

        if (isVisible) {
            launcherActivity.hideToolbar()
        } else {
            launcherActivity.showToolbar()
        }
    }

    /**
     * Wires listeners and adapters on the views. Clicks either navigate with router or call the
     * view models, whose emissions then update the views through the observers in bind().
     */
    override fun initViews(view: View) {
        binding.apply {
            val rootView = root
            // The layout's own paddings are captured once, so each inset pass adds to the base
            // values instead of piling onto earlier results.
            val rootPaddingTop = rootView.paddingTop
            val rootPaddingBottom = rootView.paddingBottom
            val scrollPaddingBottom = scroll.paddingBottom
            // Keep content clear of the system bars and the keyboard
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Asking for system bars and IME together gives the larger bottom inset of the
                // two. For example, a 48 px navigation bar with an 800 px keyboard gives 800,
                // which is added to both the root and the scroll view.
                val bottom = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
                ).bottom
                rootView.updatePadding(top = rootPaddingTop + systemBars.top, bottom = rootPaddingBottom + bottom)
                scroll.updatePadding(bottom = scrollPaddingBottom + bottom)
                insets
            }
            // Asks for an inset pass right away, so the padding is applied without waiting for the
            // next system inset change.
            ViewCompat.requestApplyInsets(rootView)

            // The licence number, VIN and documents list are registered as sensitive views.
            UserX.addSensitiveView(
                tvLicenseNumber,
                itemVIN,
                rvDocuments
            )

            invitations.isFocusable = false
            invitations.adapter = invitationAdapter
            invitations.itemAnimator = null
            // Invitations are separated by the 16-spacing drawable; if that drawable cannot be
            // loaded, the decoration keeps its default divider.
            invitations.addItemDecoration(
                DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.divider_space_16
                    )?.let { setDrawable(it) }
                }
            )

            // The Choose and Discard titles are built as spans covering the whole text, which
            // colours them red.
            fragmentToolbar.menu.findItem(R.id.choose).apply {
                val chooseString = SpannableStringBuilder()
                chooseString.apply {
                    val foregroundColorSpan =
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.red
                            )
                        )
                    val start: Int = length
                    append(getString(R.string.choose))
                    val end: Int = length
                    setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                title = chooseString
            }

            fragmentToolbar.menu.findItem(R.id.discard).apply {
                val cancelString = SpannableStringBuilder()
                cancelString.apply {
                    val foregroundColorSpan =
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.red
                            )
                        )
                    val start: Int = length
                    append(getString(R.string.cancel_recommendations))
                    val end: Int = length
                    setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                title = cancelString
            }

            fragmentToolbar.setNavigationOnClickListener {
                router.exit()
            }

            rvDocuments.itemAnimator = null
            rvDocuments.adapter = documentsAdapter

            itemMileage.setOnEditClick {
                tracker.logEvent(AnalyticsEvent.MyCarMileageDetails(viewModel.car.value))
                // Each edit click builds a new dialog and keeps it in the field. Cancelling clears
                // the field.
                // The dialog saves the mileage itself; after success the card only reloads.
                updateMileageDialog = UpdateMileageDialog(viewModel.car.value) { viewModel.updateEvent() }
                updateMileageDialog?.onCancel = { updateMileageDialog = null }
                updateMileageDialog?.show(childFragmentManager, null)
            }

            // A long press copies the row's shown text; returning true consumes the long press.
            itemMileage.setOnLongClickListener {
                copyText(itemMileage.text.toString())
                true
            }

            itemBody.setOnLongClickListener {
                copyText(itemBody.text.toString())
                true
            }

            itemMileage.setOnLongClickListener {
                copyText(itemMileage.text.toString())
                true
            }

            itemGeneration.setOnLongClickListener {
                copyText(itemGeneration.text.toString())
                true
            }

            itemEngineType.setOnLongClickListener {
                copyText(itemEngineType.text.toString())
                true
            }

            itemVIN.setOnLongClickListener {
                copyText(itemVIN.text.toString())
                true
            }

            itemDealership.setOnLongClickListener {
                copyText(itemDealership.text.toString())
                true
            }

            insurance.setThrottleOnClickListener {
                router.navigateTo(Screens.insuranceMain())
            }
            priceProposal.setThrottleOnClickListener {
                // The price-proposal button only asks the view model; the result comes back
                // through mdsState or the failure dialog stream.
                viewModel.priceProposalRequested()
            }
            // Tapping the documents error reloads the documents; tapping the empty view opens
            // document type selection, as the add button does.
            documentsError.setThrottleOnClickListener { viewModel.updateDocumentsEvent() }
            documentsEmpty.setThrottleOnClickListener {
                val carId = viewModel.car.value?.carId()
                router.navigateTo(Screens.documentSelectType(carId))
            }
            categories.adapter = categoriesAdapter
            categories.itemAnimator = null
            // Categories are separated by the 8-spacing drawable, with no divider after the last
            // item.
            categories.addItemDecoration(
                NoLastDividerItemDecoration(context, RecyclerView.HORIZONTAL).apply {
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.divider_space_8
                    )?.let { setDrawable(it) }
                }
            )
            service.setThrottleOnClickListener {
                // A service request from the garage passes the current car, which may be null,
                // straight to the request screen.
                router.navigateTo(
                    Screens.mainRequestService(FastServiceSource.Garage, viewModel.car.value)
                )

                tracker.logEvent(AnalyticsEvent.ServiceRequestInGarage)
            }

            sale.setThrottleOnClickListener {
                // The car is submitted to the sale-offer view model before navigating, so the
                // first step of the sale flow, the city screen, opens with this car already
                // stored.
                tracker.logEvent(AnalyticsEvent.BuyoutFromCarDescription)
                sendStartSaleEvent()

                saleCarViewModel.submitUserCar(viewModel.car.value)
                router.navigateTo(SaleOfferScreens.city())
            }

            campaignsList.itemAnimator = null
            campaignsList.adapter = campaignAdapter
            recommendationsList.itemAnimator = null
            recommendationsList.adapter = recommendationsAdapter
            recommendationsChooseAll.setThrottleOnClickListener {
                // After checkAll the label and subscribe button are recomputed from the adapter's
                // checked items.
                recommendationsAdapter.checkAll()
                recommendationsChooseAllSelector()
            }
            recommendationsSubscribe.setThrottleOnClickListener {
                // The car, service type, work codes and source are stored in the shared service
                // view model before navigating. Checked recommendations without a work code are
                // dropped by mapNotNull.
                submitArguments(

                    car = viewModel.car.value,
                    serviceType = ServiceType.recommendationServiceType(),
                    workCodes = recommendationsAdapter.getChecked().mapNotNull {
                        it.workCode
                    },
                    serviceRequestFrom = ServiceRequestFrom.FromGarage
                )
                router.navigateTo(Screens.mainRequestService(FastServiceSource.Garage, viewModel.car.value))
            }

            maintenanceGroup.setThrottleOnClickListener {
                // Nothing happens until navState holds a value; the controller receives callbacks
                // to submit a car for a service request and to close the maintenance block.
                viewModel.navState.value?.let {
                    navigationByStsStateController.handleFromMaintenanceNavigation(
                        it,
                        router,
                        { car -> serviceViewModel.submitCar(car) },
                        { viewModel.closeMaintenance() }
                    )
                }
            }

            maintenanceClose.setThrottleOnClickListener {
                viewModel.closeMaintenance()
            }

            // The listener returns true for every item, including ids not handled here, so each
            // menu tap counts as consumed.
            fragmentToolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.edit -> viewModel.car.value?.let { car ->
                        router.navigateTo(Screens.profileCarEdit(car.carId()))
                    }

                    // Archive and Restore both call archiveActivateCar with the current car; which
                    // of the two actions happens is left to the view model.
                    R.id.archive -> viewModel.car.value?.let {
                        viewModel.archiveActivateCar(it)
                    }

                    R.id.restore -> viewModel.car.value?.let {
                        viewModel.archiveActivateCar(it)
                    }

                    // Deleting needs confirmation in a dialog; only its confirm callback asks the
                    // view model to delete the car by id.
                    R.id.delete -> viewModel.car.value?.let { car ->
                        DeleteCarDialog { viewModel.deleteCar(car.carId) }
                            .show(childFragmentManager, null)
                    }

                    R.id.invite -> {
                        router.navigateTo(Screens.descriptionInvite())
                    }

                    // When no car is loaded yet, History shows an error message instead of
                    // navigating.
                    R.id.history -> viewModel.car.value?.let {
                        tracker.logEvent(AnalyticsEvent.HistoryServiceInGarage)
                        router.navigateTo(Screens.myEntriesService(it))
                    } ?: showSystemMessage(getString(R.string.car_error_entry_empty))

                    R.id.choose -> {
                        // Choose turns on selection mode: the navigation icon is removed, and
                        // subscribe appears disabled until something is checked.
                        viewModel.updateRecommendationStateMenu(false)
                        recommendationsSubscribe.isVisible = true
                        recommendationsSubscribe.isEnabled = false
                        fragmentToolbar.navigationIcon = null
                        recommendationsChooseAll.isVisible = true
                    }

                    R.id.discard -> {
                        // Discard leaves selection mode, hides subscribe and choose-all and puts
                        // the back arrow back.
                        viewModel.updateRecommendationStateMenu(true)
                        recommendationsSubscribe.isVisible = false
                        fragmentToolbar.navigationIcon =
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_default_arrow_left)
                        recommendationsChooseAll.isVisible = false
                    }
                }
                true
            }

            addDocumentProfileCar.setThrottleOnClickListener {
                val carId = viewModel.car.value?.carId()
                router.navigateTo(Screens.documentSelectType(carId))
            }

            mdsClose.setThrottleOnClickListener {
                viewModel.deleteCarProposal()
            }

            mdsError.setThrottleOnClickListener {
                viewModel.getPriceProposal()
            }

            // When a screen posts ADD_DATA_RESULT_KEY, the price proposal is requested again.
            router.setResultListener("ADD_DATA_RESULT_KEY") {
                viewModel.getPriceProposal()
            }

            scroll.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                appbar.elevation = if (scrollY > 0) 6.px.toFloat() else 0F
            })

            indicatorRight.setThrottleOnClickListener {
                // Each indicator scrolls the strip to the position the view model currently holds
                // for that side.
                categories.smoothScrollToPosition(viewModel.indicatorCountRightPosition.value)
            }
            indicatorLeft.setThrottleOnClickListener {
                categories.smoothScrollToPosition(viewModel.indicatorCountLeftPosition.value)
            }
            // Every scroll of the strip sends the same four visible-range positions that bind()
            // sends after each list submit, so the view model always has the current range.
            categories.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    with(recyclerView.layoutManager as LinearLayoutManager) {
                        viewModel.onCategoriesScrolled(
                            findFirstCompletelyVisibleItemPosition(),
                            findFirstVisibleItemPosition(),
                            findLastCompletelyVisibleItemPosition(),
                            findLastVisibleItemPosition()
                        )
                    }
                }
            })

            errorRetry.setThrottleOnClickListener {
                viewModel.retryRequest()
            }

            mdsCard.setThrottleOnClickListener {
                // Tapping the price card starts a buyout application; the observer of
                // buyoutApplicationCreated in bind() handles what comes next.
                viewModel.createBuyoutApplication()
            }

            // Tapping an order opens its details, and tapping its document action opens its
            // documents.
            orderAdapter.onClick = {
                router.navigateTo(Screens.serviceOrder(it))
            }

            orderAdapter.onDocumentClick = {
                router.navigateTo(Screens.edmDocuments(it))
            }

            with(historyRequest) {
                adapter = entriesAdapter
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }

            with(historyOrder) {
                adapter = entriesOrderAdapter
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }

            groupHistoryRequest.setOnClickListener {
                // Each header asks for the opposite of its frame's current visibility; the frame
                // actually changes only when the view model emits the new open state.
                viewModel.changeRequestOpenListState(!historyRequestFrame.isVisible)
            }

            groupHistoryOrder.setOnClickListener {
                viewModel.changeOrderOpenListState(!historyOrderFrame.isVisible)
            }

            serviceRequest.setThrottleOnClickListener {
                // The car is stored in the shared service view model and also passed directly to
                // the request screen; with no car loaded the tap does nothing.
                viewModel.car.value?.let { car ->
                    serviceViewModel.submitCar(car)
                    router.navigateTo(Screens.mainRequestService(car = car))
                }
            }
        }
    }

    /**
     * The skeleton container and both shimmer views are started and stopped together.
     */
    private fun skeletonStartLoading() {
        with(binding) {
            skeleton.isVisible = true
            skeletonLoadingFirst.startLoading()
            skeletonLoadingSecond.startLoading()
        }
    }

    private fun skeletonStopLoading() {
        with(binding) {
            skeleton.isVisible = false
            skeletonLoadingFirst.stopLoading()
            skeletonLoadingSecond.stopLoading()
        }
    }

    /**
     * Only writes into the shared service view model; callers navigate afterwards, so the request
     * screen finds these values already set.
     */
    private fun submitArguments(
        car: Car?,
        serviceType: ServiceType,
        workCodes: List<String>,
        serviceRequestFrom: ServiceRequestFrom
    ) {
        serviceViewModel.submitCar(car)
        serviceViewModel.submitServiceType(serviceType)
        serviceViewModel.submitWorkCodes(workCodes)
        serviceViewModel.submitServiceRequestFrom(serviceRequestFrom)
    }

    private fun sendStartSaleEvent() {
        // The event name is prefixed with "MobileApp." and sent asynchronously; requireContext
        // throws if the fragment is not attached.
        val eventName = "StartedVikup"
        AnalyticsMindbox.sendEventAsync(requireContext(), "MobileApp.$eventName")
    }

    companion object {
        /**
         * A null id is still stored under the key, and onCreate then passes null on to the view
         * model.
         */
        fun newInstance(id: Int?) = ProfileCarDescriptionFragment().apply {
            arguments = bundleOf("arg_car_id" to id)
        }

        /**
         * A null or unknown category string gives no category or Car respectively once onCreate
         * reads it.
         */
        fun newInstance(id: Int?, categories: String?) =
            ProfileCarDescriptionFragment().apply {
                arguments = bundleOf(
                    "arg_car_id" to id,
                    "arg_car_descr_category" to categories
                )
            }
    }
}

/**
 * Only three strings map to other sections; every other string, including an unknown one, yields
 * Car.
 */
fun categoriesArgs(args: String): CarDescriptionCategory {
    return when (args) {
        "recommendations" -> CarDescriptionCategory.Recommendations()
        "campaigns" -> CarDescriptionCategory.Campaigns()
        "invites" -> CarDescriptionCategory.Invites()
        else -> CarDescriptionCategory.Car()
    }
}
