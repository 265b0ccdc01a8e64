/*
 * Presents a Flow of Resource-wrapped car lists as a Flow<List<Car>?>, and each upstream emission
 * yields exactly one downstream value, which is null when the Resource has no data.
 */
package ru.cylatra.rolf.service.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

class ServiceMainViewmodelCarsFlow(private val flow: Flow<Resource<List<Car>?>>) : Flow<List<Car>?> {
    override suspend fun collect(collector: FlowCollector<List<Car>?>) {
        flow.collect(ServiceMainViewmodelCarsCollector(collector))
    }
}
