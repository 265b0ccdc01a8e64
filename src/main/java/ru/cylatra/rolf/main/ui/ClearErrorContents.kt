/*
 * Resets the view model's error-contents state to false and ignores the settings list passed in.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.main.model.SettingsContent

internal class ClearErrorContents (private val model: MainViewModel) {
    suspend operator fun invoke(values: List<SettingsContent>) {
        model._errorContentsState.value = false
    }
}
