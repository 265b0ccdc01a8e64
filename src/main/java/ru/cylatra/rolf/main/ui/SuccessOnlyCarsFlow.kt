/*
 * Wraps an upstream flow of car list resources. Each collection subscribes upstream through
 * SuccessOnlyCarsCollector, so only Success values reach the caller's collector, and any other
 * state is skipped.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

internal class SuccessOnlyCarsFlow(private val upstream: Flow<Resource<List<Car>>>) : Flow<Resource<List<Car>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<Car>>>) {
        upstream.collect(SuccessOnlyCarsCollector(collector))
    }
}
