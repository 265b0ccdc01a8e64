/*
 * Unwraps each resource and passes its configuration list to the wrapped collector, skipping any
 * resource whose data is null.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Configuration

class ConfigurationsNotNullCollector(private val collector: FlowCollector<List<Configuration>>) :
    FlowCollector<Resource<List<Configuration>>> {

    /**
     * Non-null lists, including empty ones, pass through unchanged.
     */
    override suspend fun emit(value: Resource<List<Configuration>>) =
        value.data?.let { collector.emit(it) } ?: Unit
}
