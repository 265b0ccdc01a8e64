/*
 * Forwards the data of each Resource<Fine?> to the wrapped collector without filtering, so a
 * Resource with null data emits null downstream.
 */
package ru.cylatra.rolf.service.main

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.Fine

class ServiceMainViewmodelFineCollector(private val collector: FlowCollector<Fine?>) :
    FlowCollector<Resource<Fine?>> {
    override suspend fun emit(value: Resource<Fine?>) {
        collector.emit(value.data)
    }
}
