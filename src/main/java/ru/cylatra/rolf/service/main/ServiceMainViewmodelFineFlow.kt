/*
 * Turns a Flow of Resource<Fine?> into a Flow<Fine?> by routing collection through the fine
 * collector, so each upstream value yields one emission and null passes through.
 */
package ru.cylatra.rolf.service.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.Fine

class ServiceMainViewmodelFineFlow(private val flow: Flow<Resource<Fine?>>) : Flow<Fine?> {
    override suspend fun collect(collector: FlowCollector<Fine?>) {
        flow.collect(ServiceMainViewmodelFineCollector(collector))
    }
}
