/*
 * Presents a stream of Resource-wrapped service subtype lists as plain lists. Every collect starts
 * a new collection of the source and filters it through ServiceSubtypesFlowCollector.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.ServiceSubtype

class ServiceSubtypesFlow(private val source: Flow<Resource<List<ServiceSubtype>>>) :
    Flow<List<ServiceSubtype>> {
    override suspend fun collect(collector: FlowCollector<List<ServiceSubtype>>) {
        source.collect(ServiceSubtypesFlowCollector(collector))
    }
}
