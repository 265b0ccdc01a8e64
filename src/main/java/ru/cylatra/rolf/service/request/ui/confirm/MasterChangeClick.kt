/*
 * Handles a click on the master entry by logging an editing event and showing the master-and-date
 * change dialog in the fragment's child fragment manager.
 */
package ru.cylatra.rolf.service.request.ui.confirm

import android.view.View
import ru.cylatra.rolf.core.analytics.AnalyticsEvent

class MasterChangeClick(
    private val isChangeable: Boolean,
    private val fragment: ServiceRequestConfirmFragment
): (View) -> Unit {
    override fun invoke(it: View) {
        // Nothing happens when isChangeable is true.
        if (isChangeable) return

        fragment.tracker.logEvent(AnalyticsEvent.EditingMaster)

        ServiceRequestChangeDialog(ChangeDirection.MasterDate).show(fragment.childFragmentManager, null)
    }
}
