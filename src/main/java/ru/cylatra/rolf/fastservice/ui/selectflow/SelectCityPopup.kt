/*
 * Shows the cities held by the activity-scoped view model, which is shared with the rest of the
 * service-request flow, in a popup list. Tapping a city logs one of two analytics events, stores
 * that city in the view model and closes the popup. The list is fed by observing the view model's
 * cities.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.databinding.SelectCityPopupBinding
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.fastservice.new_service.adapters.CitiesAdapter

@AndroidEntryPoint
class SelectCityPopup : Hilt_SelectCityPopup(R.layout.select_city_popup) {

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var licensePlates: LicensePlates

    @Inject
    lateinit var tracker: AnalyticsTracker

    private val viewModel: NewServiceRequestViewModel by activityViewModels()
    private val binding by viewBinding(SelectCityPopupBinding::bind)
    /**
     * Built lazily on first use in initViews, so the selected city's name is read only once, at
     * that moment; with no selection an empty string is passed.
     */
    private val citiesAdapter by lazy {
        CitiesAdapter(
            {
                // A null flag is not equal to true, so it falls through to the else event.
                if (viewModel.isFillDataToFlag.value == true) {
                    tracker.logEvent(
                        AnalyticsEvent.CalculatorToBannerFillInDetailsTapCityWhenChoosingCity(
                            cityName = it.name
                        )
                    )
                } else {
                    tracker.logEvent(
                        AnalyticsEvent.CalculatorToTapCityWhenChoosingCity(
                            cityName =it.name
                        )
                    )
                }
                viewModel.setSelectedCity(it)
                // Redraws every row. The item animator is null, so rows change without animation.
                binding.citiesRv.adapter?.notifyDataSetChanged()
                dismiss()
            },
            viewModel.selectedCity.value?.name ?: ""
        )
    }

    override fun bind() {
    }

    override fun initViews() {
        binding.citiesRv.apply {
            adapter = citiesAdapter
            isNestedScrollingEnabled = false
            itemAnimator = null
        }
        // Bound to the popup's own lifecycle, and each emission replaces the adapter's whole list.
        viewModel.cities.observe(this@SelectCityPopup) {
            citiesAdapter.submitList(it)
        }
    }

    companion object {
        fun newInstance() = SelectCityPopup()
    }


}
