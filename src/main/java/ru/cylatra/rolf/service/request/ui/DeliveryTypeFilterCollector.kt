/*
 * Forwards a Resource to the wrapped collector only when it is a Resource.Success. Any other
 * variant is dropped, so downstream sees no failure or in-progress states.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

/** Пропускает дальше только успешные результаты. */
class DeliveryTypeFilterCollector(
    private val collector: FlowCollector<Resource<out Boolean>>
) : FlowCollector<Resource<out Boolean>> {

    override suspend fun emit(value: Resource<out Boolean>) {
        if (value is Resource.Success) {
            collector.emit(value)
        }
    }
}
