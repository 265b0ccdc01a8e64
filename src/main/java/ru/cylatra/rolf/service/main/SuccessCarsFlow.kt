/*
 * Wraps a car list flow and passes on only its Resource.Success values, dropping every other
 * Resource value.
 */
package ru.cylatra.rolf.service.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

class SuccessCarsFlow(
    private val upstream: Flow<Resource<List<Car>>>
) : Flow<Resource<List<Car>>> {
    override suspend fun collect(
        collector: FlowCollector<Resource<List<Car>>>
    ) {
        // Each collect call collects the upstream once, and the values that pass keep their
        // upstream order.
        upstream.collect { value ->
            if (value is Resource.Success) {
                collector.emit(value)
            }
        }
    }
}
