/*
 * Passes only Success results on to the wrapped collector; every other kind of Resource is dropped
 * without a trace, so downstream sees Success values alone.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.SettingsContent

class SuccessFilter (
    private val collector: FlowCollector<Resource.Success<List<SettingsContent>?>>
) : FlowCollector<Resource<List<SettingsContent>?>> {
    override suspend fun emit(value: Resource<List<SettingsContent>?>) {
        if (value is Resource.Success) {
            collector.emit(value)
        }
    }
}
