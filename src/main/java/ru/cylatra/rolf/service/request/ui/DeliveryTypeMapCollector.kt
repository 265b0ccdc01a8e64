/*
 * Forwards only the data of each Resource. Null data is passed on as null rather than being
 * dropped.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class DeliveryTypeMapCollector(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<Resource<out Boolean>> {

    override suspend fun emit(value: Resource<out Boolean>) {
        collector.emit(value.data)
    }
}
