/*
 * Flow step for settings contents: on success it appends the delivered list to the app-wide
 * visible state, then forwards each resource, whatever its kind, downstream.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.App
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.SettingsContent

internal suspend fun FlowCollector<Resource<List<SettingsContent>>>.collectPromocodeSettings(
    resource: Resource<List<SettingsContent>>
) {
    when (resource) {
        is Resource.Success -> {
            // A Success carrying null data leaves the shared state untouched but is still emitted.
            resource.data?.let { App.globalVisibleState.addAll(it) }
        }
        is Resource.Loading -> {}
        is Resource.Error -> {}
    }

    emit(resource)
}
