/*
 * Each emission sends an Event holding the captured masterDate into the viewmodel's
 * mSendRequestResult, and the emitted value itself is ignored.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.mvvm.Event

internal class SendChangeDeliveryTypeCollector(
    private val masterDate: MasterDate?,
    private val viewmodel: ServiceRequestViewmodel,
) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        // Without a master date, nothing is sent, whatever the value.
        if (masterDate == null) return

        viewmodel.mSendRequestResult.emit(
            Event(masterDate)
        )
    }
}
