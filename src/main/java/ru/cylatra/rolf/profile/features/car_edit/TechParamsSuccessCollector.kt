/*
 * Forwards only Resource.Success values to the wrapped collector and drops every other Resource
 * state without emitting.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

internal class TechParamsSuccessCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is Resource.Success) collector.emit(value)
    }

}
