/*
 * Pushes every Event<Boolean> unchanged into the viewmodel's mTransferRequestResult. It suspends
 * whenever that emit suspends.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.mvvm.Event

internal class TransferRequestResultCollector(
    private val viewmodel: ServiceRequestViewmodel,
) : FlowCollector<Event<Boolean>> {

    override suspend fun emit(value: Event<Boolean>) {
        viewmodel.mTransferRequestResult.emit(value)
    }
}
