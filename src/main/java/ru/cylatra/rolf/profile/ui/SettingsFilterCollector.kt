package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.SettingsContent

class SettingsFilterCollector(
    private val collector: FlowCollector<Resource<List<SettingsContent>>>,
) : FlowCollector<Resource<List<SettingsContent>>> {
    override suspend fun emit(value: Resource<List<SettingsContent>>) {
        // Loading results are dropped, so only finished loads (success or error) pass.
        if (value !is Resource.Loading) {
            collector.emit(value)
        }
    }
}
