/*
 * SOS button click handler. It logs TapOnSosButton, then routes an authorized user to the
 * help-on-road reason screen and anyone else to the general help-on-road screen.
 */
package ru.cylatra.rolf.main.ui

import android.view.View
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.main.Screens

internal class SosButtonClick(
    private val fragment: MainFragment,
    private val authorized: Boolean
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.tracker.logEvent(AnalyticsEvent.TapOnSosButton)
        // authorized is captured when the handler is created, not read at click time.
        if (authorized)
            fragment.router.navigateTo(Screens.helpOnRoadReason())
        else
            fragment.router.navigateTo(Screens.helpOnRoad())
    }
}
