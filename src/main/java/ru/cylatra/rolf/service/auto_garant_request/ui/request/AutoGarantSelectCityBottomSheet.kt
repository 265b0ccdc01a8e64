/*
 * Shows a bottom sheet with a choice of two cities. A tap on either option logs an analytics event
 * with that city's numeric code. It then sends the matching City object through the inherited
 * router under the SELECTED_CITY_CODE key and closes the sheet.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.request

import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.BottomSheetSelectCityBinding
import ru.cylatra.rolf.main.api.responses.data.City

@AndroidEntryPoint
class AutoGarantSelectCityBottomSheet : Hilt_AutoGarantSelectCityBottomSheet(R.layout.bottom_sheet_select_city) {

    @Inject lateinit var tracker: AnalyticsTracker
    private val binding: BottomSheetSelectCityBinding by viewBinding(BottomSheetSelectCityBinding::bind)

    override fun initViews() {
        // The title and both option labels are set from string resources here rather than in the
        // layout.
        binding.cityTitle.text = getString(R.string.select_city_title)
        binding.moskowSelect.text = getString(R.string.autogarant_city_moscow)
        binding.spbSelect.text = getString(R.string.autogarant_city_spb)

        // city codes for analytics: 0 - Moscow, 1 - Saint Petersburg
        binding.moskowSelect.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.AutoGarantTapChoiceCity(0))
            // Whatever receives this result must listen on this exact key, and the value is a City
            // object, not the numeric code logged above.
            router.sendResult("SELECTED_CITY_CODE",  City.getMoscowCity())
            dismiss()
        }
        binding.spbSelect.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.AutoGarantTapChoiceCity(1))
            router.sendResult("SELECTED_CITY_CODE",  City.getSpbCity())
            dismiss()
        }
    }

    /**
     * Nothing is bound here; all behaviour is set up in initViews.
     */
    override fun bind() {

    }

}
