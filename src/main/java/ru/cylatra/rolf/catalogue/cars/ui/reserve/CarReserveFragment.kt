/*
 * Shows the car reservation screen: the car passed in the arguments goes to the view model, and
 * observers fill the car card and the profile fields from its live data. Pressing reserve needs
 * the confirmation box to be checked; it then logs analytics events and calls the view model's
 * request. Each request result becomes a payment URL that opens in a custom tab, with an in-app
 * prepay screen passed as the alternative. The bottom bar stays hidden while the screen is
 * resumed.
 */
package ru.cylatra.rolf.catalogue.cars.ui.reserve

import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import pro.userx.UserX
import ru.cylatra.rolf.App
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.navigateCustomTabs
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenCatalogueCarReserveBinding
import ru.cylatra.rolf.edm.ui.document.model.PdfTitleEnum
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.utils.navigation.RootScreens
import javax.inject.Inject

@AndroidEntryPoint
class CarReserveFragment : Hilt_CarReserveFragment(R.layout.screen_catalogue_car_reserve) {

    override val title: String
        get() = getString(R.string.title_catalogue_cars_reserve)

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var phoneUtils: MaskUtils

    private val viewModel: CarReserveViewmodel by viewModels()

    private val binding: ScreenCatalogueCarReserveBinding by viewBinding(ScreenCatalogueCarReserveBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written by newInstance; if it is missing, submitCar receives
        // null.
        viewModel.submitCar(arguments?.getParcelable("ru.cylatra.rolf.argument_catalogue_car"))
    }

    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    /**
     * Showing the bar again on pause undoes the hide from onResume, so other screens keep their
     * bottom bar.
     */
    override fun onPause() {
        super.onPause()
        (activity as? LauncherActivity)?.showBottomBar()
    }

    override fun handleFailure(failure: Failure?) {
        // An obsolete car opens an info dialog for failure.car instead of the default failure
        // handling.
        if (failure is Failure.CatalogueCarIsObsolete) {
            CarInfoDialog.newInstance(failure.car).show(childFragmentManager, null)
        } else {
            super.handleFailure(failure)
        }
    }

    override fun bind() {
        viewModel.car.observeNullable {
            // A null car is ignored, so the card keeps its previous contents.
            it?.let { car -> updateCar(car) }
        }
        // A null profile passes null to setText, so the name fields are cleared.
        viewModel.profile.observeNullable {
            binding.apply {
                lastName.setText(it?.lastName)
                firstName.setText(it?.firstName)
                middleName.setText(it?.middleName)
                phone.setText(phoneUtils.getPhoneFormatted(it?.phone))
            }
        }
        // The store URL is escaped with Uri.encode so it fits as one query value: "a b/c" becomes
        // "a%20b%2Fc". It is sent with the internal user id and type 1.
        viewModel.requestResult.observe { result: PrepayResult ->
            // Falls back to the bundled payment URL template when no remote link is configured
            val path = if(App.linksConfig?.paymentUrl != null){
                "${App.linksConfig?.paymentUrl ?: null}?pay_url=${Uri.encode(result.url)}&user_id=${result.profile.internalUserId}&type=1"
            }
            else{
                getString(R.string.invoice_payment_url, Uri.encode(result.url), result.profile.internalUserId, 1)
            }

            Uri.parse(path).let { uri ->
                requireActivity().navigateCustomTabs(uri) {
                    // The callback given to navigateCustomTabs opens the prepay screen with the
                    // same URI string.
                    router.navigateTo(Screens.prepay(uri.toString()))
                }
            }
        }
        loading(viewModel.loading)
        // Failures are routed through the handleFailure override above, so the obsolete-car case
        // is caught here too.
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(view: View) {
        // Marks the personal-data inputs as sensitive for the UserX SDK.
        UserX.addSensitiveView(
            binding.lastName,
            binding.firstName,
            binding.middleName,
            binding.phone
        )

        binding
            .conditions
            .apply {
                // Without LinkMovementMethod the ClickableSpan would never receive taps.
                movementMethod = LinkMovementMethod.getInstance()
                text = SpannedString(
                    SpannableStringBuilder()
                        .apply {
                            append(getString(R.string.catalog_car_reserve_confirm_conditions_fullText))
                            val text = getString(R.string.catalog_car_reserve_confirm_conditions_short)
                            // Only the first match of the short phrase becomes a link. For
                            // example, if it starts at index 10 and is 7 characters long, the span
                            // covers 10 to 17. If it is not found, indexOf returns -1 and the text
                            // stays plain.
                            val start = this.indexOf(text)
                            if (start >= 0) {
                                setSpan(object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        router.navigateTo(
                                            RootScreens.pdfViewer(
                                                App.linksConfig?.paymentConditions ?: getString(R.string.catalog_car_reserve_confirm_conditions_link),
                                                PdfTitleEnum.PAY_CONDITION
                                            )
                                        )
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        super.updateDrawState(ds)
                                        ds.isUnderlineText = true
                                    }
                                }, start, start + text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            }
                        }
                )
            }

        // Both checking and unchecking log the same event.
        binding.confirm.setOnCheckedChangeListener { _, _ ->
            tracker.logEvent(AnalyticsEvent.ConfirmCorrectnessData)
        }

        binding
            .reserve
            .setThrottleOnClickListener { onReserveClick() }
    }

    fun updateCar(car: CatalogueCar) {
        binding.apply {
            car.images?.let {
                // Only the first image is shown, and only when the list is non-empty. A null or
                // empty list leaves the image view as it was.
                if (it.isNotEmpty()) imageHelper.displayImage(
                    it.firstOrNull(),
                    car.placeholder(),
                    card.image
                )
            }
            card.carName.text = car.getNameWithYear()
            card.description.text = car.getDescription()
            card.price.text = car.getPrice(requireContext())
            card.dealer.text = car.dcName
        }
    }

    /**
     * Stops with a message when the box is unchecked; otherwise it logs the booking events and
     * then calls request.
     */
    fun onReserveClick() = binding.run {
        if (!confirm.isChecked) {
            showSystemMessage(getString(R.string.error_need_confirm))
            return@run
        }
        tracker.logEvent(AnalyticsEvent.ReadyBookingRequest)
        // The car-specific event is logged only when a car has already been loaded.
        viewModel.car.value?.let {
            tracker.logEvent(AnalyticsEvent.CarReserveConfirm(it))
        }
        viewModel.request()
    }

    companion object {
        /**
         * Stores the car under the argument key that onCreate reads back.
         */
        fun newInstance(car: CatalogueCar) = CarReserveFragment().apply {
            arguments = bundleOf(
                "ru.cylatra.rolf.argument_catalogue_car" to car
            )
        }
    }
}
