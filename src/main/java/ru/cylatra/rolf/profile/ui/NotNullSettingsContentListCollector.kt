/*
 * Forwards each resource's settings content list downstream. Resources whose list is null are
 * dropped, while an empty list is still forwarded.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.SettingsContent

class NotNullSettingsContentListCollector(private val downstream: FlowCollector<List<SettingsContent>>) :
    FlowCollector<Resource<List<SettingsContent>?>> {
    override suspend fun emit(value: Resource<List<SettingsContent>?>) {
        value.data?.let {
            downstream.emit(it)
        }
    }
}
