/*
 * Handles a click on the time entry by logging an editing event and opening the same MasterDate
 * change dialog as the master click.
 */
package ru.cylatra.rolf.service.request.ui.confirm

import android.view.View
import ru.cylatra.rolf.core.analytics.AnalyticsEvent

class TimeDataChangeClick(
    private val isChangeable: Boolean,
    private val fragment: ServiceRequestConfirmFragment
): (View) -> Unit {
    override fun invoke(it: View) {
        if (isChangeable) return
        fragment.tracker.logEvent(AnalyticsEvent.EditingTimeData)
        ServiceRequestChangeDialog(ChangeDirection.MasterDate).show(fragment.childFragmentManager, null)
    }
}
