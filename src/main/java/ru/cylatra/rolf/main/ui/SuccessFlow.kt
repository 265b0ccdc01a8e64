/*
 * Narrows a flow of Resource values to its Success values by collecting through SuccessFilter; its
 * output can feed SuccessDataFlow to get just the non-null settings lists.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.SettingsContent

class SuccessFlow (
    private val flow: Flow<Resource<List<SettingsContent>?>>
) : Flow<Resource.Success<List<SettingsContent>?>> {
    override suspend fun collect(
        collector: FlowCollector<Resource.Success<List<SettingsContent>?>>
    ) = flow.collect(SuccessFilter(collector))
}
