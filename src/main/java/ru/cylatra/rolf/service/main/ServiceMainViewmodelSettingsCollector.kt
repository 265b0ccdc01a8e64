/*
 * Forwards each Resource's settings list to the wrapped collector only when it is non-null, which
 * narrows the nullable upstream type to List<SettingsContent>.
 */
package ru.cylatra.rolf.service.main

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.SettingsContent

class ServiceMainViewmodelSettingsCollector(private val collector: FlowCollector<List<SettingsContent>>) :
    FlowCollector<Resource<List<SettingsContent>?>> {
    override suspend fun emit(value: Resource<List<SettingsContent>?>) {
        value.data?.let { collector.emit(it) }
    }
}
