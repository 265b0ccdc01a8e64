/*
 * Shows a bottom sheet that lists inspection price packages and services, each item able to open
 * an information sheet, plus a call button and a close button. Price data, loading state and
 * failures come from an activity-scoped choose view model, so the sheet reuses prices already
 * loaded elsewhere in the same activity and requests them on start only when none exist yet. A
 * second activity-scoped view model supplies the contact phones and the location-permission state
 * used to pick which number the call button dials. Content stays hidden until prices arrive; a
 * failure shows an error dialog whose OK button closes the sheet.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.prices

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.showSimpleAlertDialog
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.DialogAutoGarantPricesBinding
import ru.cylatra.rolf.main.ui.departure_service.ui.CallHelpDialog
import ru.cylatra.rolf.service.auto_garant_request.data.InspectionPrices
import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.packages.AutoGarantPackagesAdapter
import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.packages.AutoGarantUi
import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.packages.AutoGarantUiPackage
import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.packages.AutoGarantUiService
import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.services.AutoGarantServicesAdapter
import ru.cylatra.rolf.service.auto_garant_request.ui.choose.AutoGarantChooseViewModel
import ru.cylatra.rolf.service.auto_garant_request.ui.information.AutoGarantInformationBottomSheet
import ru.cylatra.rolf.utils.checkLocationPermissions
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class AutoGarantPricesBottomSheet : Hilt_AutoGarantPricesBottomSheet(R.layout.dialog_auto_garant_prices) {

    private val binding: DialogAutoGarantPricesBinding by viewBinding(DialogAutoGarantPricesBinding::bind)

    /**
     * Both view models are scoped to the host activity, so their state outlives this sheet and is
     * shared with other fragments of that activity.
     */
    private val viewModel by activityViewModels<AutoGarantPricesViewModel>()

    private val chooseViewModel by activityViewModels<AutoGarantChooseViewModel>()

    /**
     * Built lazily so the adapter exists when initViews attaches it. Package and service info taps
     * both route to the same information sheet.
     */
    private val packagesAdapter: AutoGarantPackagesAdapter by lazy {
        AutoGarantPackagesAdapter(
            onInfoClick = { autoGarantUiPackage -> showInformationDialog(autoGarantUiPackage) },
        )
    }

    private val servicesAdapter: AutoGarantServicesAdapter by lazy {
        AutoGarantServicesAdapter(
            onInfoClick = { showInformationDialog(it) },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent style, together with the transparent root background set in
        // onViewCreated, lets the layout draw its own sheet shape.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTransparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                android.R.color.transparent
            )
        )

        val rect = Rect()

        binding.nestedScrollView.getHitRect(rect)
        // Fades the toolbar title in as the main title scrolls out of view
        binding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                binding.apply {
                    // getLocalVisibleRect returns whether any part of the title is on screen and
                    // fills rect with the visible part. Fully visible gives toolbar alpha 0, fully
                    // hidden gives 1, and a partly visible title fades in proportion: a 100 px
                    // title with 40 px showing gives alpha 1 - 40/100 = 0.6.
                    if (tvTitle.getLocalVisibleRect(rect)) {
                        if (tvTitle.getLocalVisibleRect(rect) && rect.height() >= tvTitle.height) {
                            tvToolbarTitle.alpha = 0F
                        } else {
                            val alphaFloat = 1 - rect.height().toFloat() / tvTitle.height
                            tvToolbarTitle.alpha = alphaFloat
                        }
                    } else {
                        tvToolbarTitle.alpha = 1F
                    }
                }
            })
    }

    override fun onStart() {
        super.onStart()
        with(chooseViewModel) {
            // Only fetches when the shared prices are still null, so reopening the sheet within
            // the same activity shows the cached prices without a new request.
            if (inspectionPrices.value == null) refreshInspectionPrices()
        }
    }

    override fun bind() {
        with(chooseViewModel) {
            // Each price update redraws the layout and replaces both adapter lists with items
            // converted from the same prices object; setupUi ignores a null value.
            observeNullable(inspectionPrices) { inspectionPrices ->
                setupUi(inspectionPrices)

                packagesAdapter.submitList(
                    AutoGarantUiPackage.convertPricesToPackagesUi(
                        prices = inspectionPrices
                    )
                )
                servicesAdapter.submitList(
                    AutoGarantUiService.convertPricesToServicesUi(
                        prices = inspectionPrices
                    )
                )
            }
            loading(loading)
            // Failure changes are routed to handleFailure, which always ends by dismissing the
            // sheet once the dialog is confirmed.
            failure(this@AutoGarantPricesBottomSheet, failure) { change ->
                handleFailure(change)
            }
        }
        with(viewModel) {
            observeNullable(settingContentPhones) { phones ->
                binding.callBtn.isVisible = !phones.isNullOrEmpty()
            }
        }
    }

    private fun setupUi(inspectionPrices: InspectionPrices?) {
        inspectionPrices ?: return
        // Content is first made visible as a whole, then the packages list and services group are
        // hidden again when their own list is null or empty; reversing these steps would re-show
        // empty sections.
        setContentVisible(isVisible = true)
        binding.apply {
            rvAutoGarantPackages.isVisible = !inspectionPrices.packages.isNullOrEmpty()
            groupAutoGarantServices.isVisible = !inspectionPrices.services.isNullOrEmpty()
        }
    }

    override fun handleFailure(failure: Failure?) {
        // A null failure or one with a blank message falls back to the generic server error text
        // instead of an empty dialog.
        if (failure?.message().isNullOrBlank()) {
            showUnexpectedErrorDialog { dismiss() }
        } else {
            showFailureDialog(failure) { dismiss() }
        }
    }

    private fun showUnexpectedErrorDialog(
        positiveAction: () -> Unit = {},
    ) {
        requireContext().showSimpleAlertDialog(
            message = resources.getString(R.string.error_unexpected_server),
            positiveButtonText = requireContext().getString(R.string.ok_caps),
            positiveButtonAction = { positiveAction() },
        )
    }

    private fun showInformationDialog(autoGarantUiPackage: AutoGarantUi) {
        // Shown through the child fragment manager, tagged with the class name.
        AutoGarantInformationBottomSheet.newInstance(autoGarantUiPackage)
            .show(childFragmentManager, AutoGarantInformationBottomSheet::class.java.name)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on attach so the view model knows the location-permission state before any
        // geolocation-based phone lookup.
        viewModel.submitLocationPermission(checkLocationPermissions(requireContext()))
    }

    override fun initViews() {
        with(binding) {
            with(rvAutoGarantPackages) {
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
                adapter = packagesAdapter
            }
            with(rvAutoGarantServices) {
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
                adapter = servicesAdapter
            }
            callBtn.setThrottleOnClickListener {
                val currentContent = viewModel.settingContentPhones.value

                val phone = viewModel.getCurrentCityPhoneByGeolocation(currentContent)

                // Exactly one phone is dialled directly; otherwise the number matched to the
                // current city by geolocation is used; if none matches, a dialog lists every
                // phone. With three phones and no match, the user picks from a three-item list.
                if (currentContent.count() == 1) {
                    val departurePhone = currentContent.firstOrNull()
                    router.navigateTo(RootScreens.phoneCall(departurePhone?.phoneNumber))
                } else if (phone != null) {
                    router.navigateTo(RootScreens.phoneCall(phone))
                } else {
                    CallHelpDialog.newInstance(currentContent.map { it.toDepartureHelpPhone() })
                        .show(childFragmentManager, CallHelpDialog::class.java.name)
                }
            }
            closeButton.setThrottleOnClickListener {
                dismiss()
            }
            setExpandState()
            // Keeps titles and lists hidden while prices are still loading, so the sheet does not
            // show empty headings.
            setContentVisible(isVisible = chooseViewModel.inspectionPrices.value != null)
        }
    }

    // Expands the sheet to 90% of the screen height
    private fun setExpandState() {
        val displayMetrics = requireActivity().windowManager.defaultDisplay
        val height = (displayMetrics.height * 0.9).toInt()

        // Both the container height and the behavior's peekHeight are set to the same value, so
        // the sheet opens at full size rather than a shorter peek; on a 2000 px display that is
        // 1800 px.
        val parent = view?.parent as View
        val params = parent.layoutParams
        params.height = height
        parent.layoutParams = params

        BottomSheetBehavior.from(view?.parent as View).peekHeight = height
    }

    /**
     * Toggles every content view together; setupUi narrows the two list sections afterwards.
     */
    private fun setContentVisible(isVisible: Boolean) {
        with(binding) {
            tvTitle.isVisible = isVisible
            tvMessage.isVisible = isVisible
            rvAutoGarantPackages.isVisible = isVisible
            groupAutoGarantServices.isVisible = isVisible
            tvAutoGarantPricesCanChange.isVisible = isVisible
            tvAutoGarantAdditionalDescription.isVisible = isVisible
        }
    }

    companion object {
        /**
         * Takes no arguments because all data comes from the activity-scoped view models.
         */
        fun newInstance() = AutoGarantPricesBottomSheet()
    }
}
