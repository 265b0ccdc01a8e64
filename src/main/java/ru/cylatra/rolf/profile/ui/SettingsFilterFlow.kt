/*
 * Keeps the element type of a flow of settings-content resources; each collect routes the upstream
 * through a new SettingsFilterCollector wrapping the downstream collector.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.SettingsContent

class SettingsFilterFlow(
    private val upstream: Flow<Resource<List<SettingsContent>>>
) : Flow<Resource<List<SettingsContent>>> {

    override suspend fun collect(downstream: FlowCollector<Resource<List<SettingsContent>>>) {
        upstream.collect(SettingsFilterCollector(downstream))
    }
}
