/*
 * Adapts a flow of settings content resources into a flow of non-null lists. Each collect call
 * wraps the caller's collector and collects upstream in that same coroutine.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.SettingsContent

class NotNullSettingsContentListFlow(private val upstream: Flow<Resource<List<SettingsContent>?>>) :
    Flow<List<SettingsContent>> {
    override suspend fun collect(collector: FlowCollector<List<SettingsContent>>) {
        upstream.collect(NotNullSettingsContentListCollector(collector))
    }
}
