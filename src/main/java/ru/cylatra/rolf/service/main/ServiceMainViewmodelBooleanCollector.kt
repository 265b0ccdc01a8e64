/*
 * Forwards the Boolean payload of each Resource to the wrapped collector and skips any Resource
 * whose data is null.
 */
package ru.cylatra.rolf.service.main

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class ServiceMainViewmodelBooleanCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        value.data?.let { collector.emit(it) }
    }
}
