/*
 * Turns a flow of Success results into a flow of settings lists: each collection wraps the
 * collector in SuccessDataCollector, so results with null data are dropped.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.SettingsContent

class SuccessDataFlow (
    private val flow: Flow<Resource.Success<List<SettingsContent>?>>
) : Flow<List<SettingsContent>?> {
    override suspend fun collect(
        collector: FlowCollector<List<SettingsContent>?>
    ) = flow.collect(SuccessDataCollector(collector))
}
