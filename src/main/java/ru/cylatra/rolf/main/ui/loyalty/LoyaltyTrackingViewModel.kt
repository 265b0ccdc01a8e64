/*
 * Keeps loyalty analytics parameters in a ViewModel; data stays null until setTrackingData or a
 * direct assignment replaces it.
 */
package ru.cylatra.rolf.main.ui.loyalty

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.cylatra.rolf.core.analytics.AnalyticsEvent

class LoyaltyTrackingViewModel @Inject constructor(
) : ViewModel() {

    var data: AnalyticsEvent.Loyalty.Params? = null

    fun setTrackingData(data: AnalyticsEvent.Loyalty.Params) {
        this.data = data
    }
}
