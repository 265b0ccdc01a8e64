/*
 * Turns a flow of car-list resources into a flow of plain car lists by collecting the source
 * through ResourceDataCollector, which drops null data.
 */
package ru.cylatra.rolf.profile.features.documents.add

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

internal class ResourceDataFlow(
    private val source: Flow<Resource<List<Car>>>
) : Flow<List<Car>> {
    override suspend fun collect(collector: FlowCollector<List<Car>>) {
        source.collect(ResourceDataCollector(collector))
    }
}
