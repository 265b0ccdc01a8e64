/*
 * Unwraps each Resource into its car list and forwards it as it is.
 */
package ru.cylatra.rolf.service.main

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

class ServiceMainViewmodelCarsCollector(private val collector: FlowCollector<List<Car>?>) :
    FlowCollector<Resource<List<Car>?>> {
    override suspend fun emit(value: Resource<List<Car>?>) {
        // Unlike the brand and settings collectors, null data is emitted here rather than skipped.
        collector.emit(value.data)
    }
}
