/*
 * Sets the view model's error-contents flag true for an Error resource, false for Success or
 * Loading.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.SettingsContent

internal suspend fun MainViewModel.updateErrorContentsState(
    resource: Resource<List<SettingsContent>>
) {
    _errorContentsState.value = resource is Resource.Error
}
