/*
 * Logs the edm_tap_close_source_push screen event. It serves as the close callback of the push
 * registration dialog.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.core.analytics.AnalyticsEvent

internal class PushCloseTap(
    private val fragment: MainFragment
) : () -> Unit {
    override fun invoke() {
        fragment.tracker.logEvent(AnalyticsEvent.Screen("edm_tap_close_source_push"))
    }
}
