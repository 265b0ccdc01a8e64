/*
 * Wraps a downstream collector and forwards only Success resources for car lists, so every other
 * Resource state is dropped without reaching it.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

internal class SuccessOnlyCarsCollector(private val collector: FlowCollector<Resource<List<Car>>>) : FlowCollector<Resource<List<Car>>> {
    override suspend fun emit(value: Resource<List<Car>>) {
        if (value is Resource.Success) {
            collector.emit(value)
        }
    }
}
