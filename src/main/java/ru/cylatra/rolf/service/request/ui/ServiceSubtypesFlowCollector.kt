/*
 * Passes on the list inside each service subtype Resource and silently skips any Resource carrying
 * null data. An empty list is still forwarded downstream.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.ServiceSubtype

class ServiceSubtypesFlowCollector(
    private val collector: FlowCollector<List<ServiceSubtype>>
) : FlowCollector<Resource<List<ServiceSubtype>>> {
    override suspend fun emit(value: Resource<List<ServiceSubtype>>) {
        val data = value.data
        if (data != null) {
            collector.emit(data)
        }
    }
}
