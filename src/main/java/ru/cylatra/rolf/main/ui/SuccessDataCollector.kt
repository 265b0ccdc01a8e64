/*
 * Unwraps each Success into its settings list and forwards that list downstream; a Success with
 * null data is skipped rather than emitted as null.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.SettingsContent

class SuccessDataCollector (
    private val collector: FlowCollector<List<SettingsContent>?>
) : FlowCollector<Resource.Success<List<SettingsContent>?>> {
    override suspend fun emit(value: Resource.Success<List<SettingsContent>?>) {
        value.data?.let { collector.emit(it) }
    }
}
