/*
 * Adapts a Flow of Resource-wrapped nullable brand lists into a Flow<List<Brand>> by collecting
 * the source through the brands collector, which drops null data.
 */
package ru.cylatra.rolf.service.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Brand

class ServiceMainViewmodelBrandsFlow(private val flow: Flow<Resource<List<Brand>?>>) : Flow<List<Brand>> {
    override suspend fun collect(collector: FlowCollector<List<Brand>>) {
        flow.collect(ServiceMainViewmodelBrandsCollector(collector))
    }
}
