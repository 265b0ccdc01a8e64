/*
 * Ignores the content of each incoming Event and emits a new Event carrying the stored MasterDate
 * to the view model's mSendRequestResult.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.mvvm.Event

class SendRequestResultEmitter(
    private val viewModel : ServiceRequestViewmodel,
    private val masterDate: MasterDate
) : FlowCollector<Event<String>> {
    override suspend fun emit(value: Event<String>) {
        viewModel.mSendRequestResult.emit(Event(masterDate))
    }
}
