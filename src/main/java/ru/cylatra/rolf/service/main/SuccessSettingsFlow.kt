/*
 * Wraps a settings content flow so that only Resource.Success values of the upstream reach the
 * collector.
 */
package ru.cylatra.rolf.service.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.SettingsContent

class SuccessSettingsFlow(
    private val upstream: Flow<Resource<List<SettingsContent>>>
) : Flow<Resource<List<SettingsContent>>> {
    override suspend fun collect(
        collector: FlowCollector<Resource<List<SettingsContent>>>
    ) {
        // An upstream with no Success completes without emitting anything downstream, and upstream
        // exceptions propagate to whoever called collect.
        upstream.collect { value ->
            if (value is Resource.Success) {
                collector.emit(value)
            }
        }
    }
}
