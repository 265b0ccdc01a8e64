/*
 * Shows maintenance price packages for the car held in a shared activity view model, in a bottom
 * sheet opened at full height and expanded. On creation it requests prices using the selected car
 * and the city of the selected dealer centre. The prices LiveData then fills the list and switches
 * between the content and empty states. Picking a package, or pressing the choose button, logs
 * analytics, dismisses this sheet and opens master-and-date selection. The back button returns to
 * dealer centre selection.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.databinding.FragmentMaintenanceCostBinding
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.fastservice.ui.masterdate.MasterAndDateSelectFragment
import ru.cylatra.rolf.fastservice.ui.selectflow.adapter.MaintenanceCostAdapter
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class MaintenanceCostFragment : Hilt_MaintenanceCostFragment(R.layout.fragment_maintenance_cost) {

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Scoped to the activity, so the selected car, dealer centre, prices and chosen cost are
     * shared with other fragments of the same activity.
     */
    internal val viewModel: NewServiceRequestViewModel by activityViewModels()

    private val binding by viewBinding(FragmentMaintenanceCostBinding::bind)

    /**
     * Created on first access, and the second callback argument is ignored. The flag decides which
     * pair of analytics events is logged, and this sheet is dismissed before the next one is
     * shown.
     */
    private val maintenanceAdapter by lazy {
        MaintenanceCostAdapter { maintenance, _ ->
            viewModel.setSelectedCost(maintenance)
            if (viewModel.isFillDataToFlag.value) {
                tracker.logEvent(AnalyticsEvent.CalculatorToBannerFillInDetailsTapOfTypeToWhenChoosingTo(maintenance.packageName))
                tracker.logEvent(AnalyticsEvent.CalculatorToBannerFillInDetailsTapTheBottonChoose)
            } else {
                tracker.logEvent(AnalyticsEvent.CalculatorToTapOfTypeToWhenChoosingTo(maintenance.packageName))
                tracker.logEvent(AnalyticsEvent.CalculatorToTapTheBottonChoose)
            }
            dismiss()
            MasterAndDateSelectFragment.newInstance(
                isFirstNextFlow = true,
                isCalcTo = true
            ).show(requireFragmentManager(), null)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, when the dialog and its bottom sheet container exist. If the
        // container is missing or is not a ViewGroup, nothing is changed.
        val bottomSheet =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? ViewGroup
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            val layoutParams = it.layoutParams
            // Setting MATCH_PARENT together with STATE_EXPANDED makes the sheet open at full
            // height rather than at its collapsed peek height.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prices are requested only when a car is selected; with no car the request is skipped and
        // the list is never filled. cityId is null when no dealer centre is selected.
        viewModel.selectedCar.value?.let {
            val carId = it.carId
            val cityId = viewModel.selectedDc.value?.city?.id
            val carBrandId = it.brand?.brandCode
            val carModelId = it.carModel?.modelCode
            val generationId = it.generationId
            val configurationId = it.configurationId
            val techParamsLevel = it.techParamsId
            val mileage = it.mileage

            // Logs the same values that are passed to loadPrices below.
            Log.d(
                "CarParameters",
                "carId: $carId, cityId: $cityId, carBrandId: $carBrandId, " +
                        "carModelId: $carModelId, generationId: $generationId, " +
                        "configurationId: $configurationId, techParamsLevel: $techParamsLevel, " +
                        "mileage: $mileage"
            )

            viewModel.loadPrices(
                carId = it.carId,
                cityId = viewModel.selectedDc.value?.city?.id,
                carBrandId = it.brand?.brandCode,
                carModelId = it.carModel?.modelCode,
                generationId = it.generationId,
                configurationId = it.configurationId,
                techParamsLevel = it.techParamsId,
                mileage = it.mileage
            )
        }
    }

    override fun bind() {
        viewModel.prices.observe(this) {
            it?.let {
                maintenanceAdapter.submitList(it)
            }
            // Null prices hide all three views. An empty list shows the empty state and the choose
            // button and hides the content. A non-empty list, for example three packages, shows
            // only the content container with its list.
            binding.chooseButton.visibility = if (it != null && it.isEmpty()) View.VISIBLE else View.GONE
            binding.emptyContainer.visibility = if (it != null && it.isEmpty()) View.VISIBLE else View.GONE
            binding.costContentContainer.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun initViews() {
        binding.run {
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = maintenanceAdapter
            // Unlike a list tap, this sets no selected cost; the button is visible only when the
            // price list is empty.
            chooseButton.setOnClickListener {
                if (viewModel.isFillDataToFlag.value) {
                    tracker.logEvent(AnalyticsEvent.CalculatorToBannerFillInDetailsTapTheBottonChoose)
                } else {
                    tracker.logEvent(AnalyticsEvent.CalculatorToTapTheBottonChoose)
                }
                dismiss()
                MasterAndDateSelectFragment.newInstance(
                    isFirstNextFlow = true,
                    isCalcTo = true
                ).show(requireFragmentManager(), null)
            }
            backBtn.setThrottleOnClickListener {
                // Navigates before dismissing, so dealer centre selection opens with isCalcTo set.
                router.navigateTo(Screens.selectDealerCenter(
                    isCalcTo = true
                ))
                dismiss()
            }
            // Closes the sheet without navigating.
            closeBtn.setOnClickListener {
                dismiss()
            }
        }
    }
}
