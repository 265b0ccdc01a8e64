/*
 * Logs the service-request transfer event, then shows the transfer-success dialog in the
 * fragment's child fragment manager with no tag, passing it BackToServiceEntryAction as its
 * action.
 */
package ru.cylatra.rolf.fastservice.ui

import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.service.request.ui.confirm.ServiceTransferSuccessDialog

internal class ShowTransferSuccessAction(
    private val model: NewServiceRequestViewModel,
    private val fragment: MainRequestServiceFragment
) : () -> Unit {
    override fun invoke() {
        model.analyticsTracker.logEvent(AnalyticsEvent.ServiceRequestTransfer)
        ServiceTransferSuccessDialog(BackToServiceEntryAction(fragment)).show(
            fragment.childFragmentManager, null
        )
    }
}
