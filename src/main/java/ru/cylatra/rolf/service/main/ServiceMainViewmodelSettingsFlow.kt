/*
 * Adapts a Flow of Resource-wrapped nullable settings lists into a non-null
 * Flow<List<SettingsContent>>; collection goes through the settings collector, so upstream values
 * with null data produce no emission.
 */
package ru.cylatra.rolf.service.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.SettingsContent

class ServiceMainViewmodelSettingsFlow(private val flow: Flow<Resource<List<SettingsContent>?>>) :
    Flow<List<SettingsContent>> {
    override suspend fun collect(collector: FlowCollector<List<SettingsContent>>) {
        flow.collect(ServiceMainViewmodelSettingsCollector(collector))
    }
}
