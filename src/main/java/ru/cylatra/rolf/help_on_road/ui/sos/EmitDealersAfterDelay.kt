/*
 * Waits half a second, then emits the given dealer list to the collecting flow.
 */
package ru.cylatra.rolf.help_on_road.ui.sos

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.service.request.ui.dealer.DealersData

private suspend fun FlowCollector<List<DealersData>>.emitDealersAfterDelay(
    data: List<DealersData>
) {
    delay(500L)
    return emit(data)
}
