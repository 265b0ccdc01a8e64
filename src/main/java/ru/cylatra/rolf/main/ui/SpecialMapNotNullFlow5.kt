package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.model.SettingsContent

/**
 * Narrows each settings list to its bonds entry, skipping lists that have none.
 */
class SpecialMapNotNullFlow5(
    private val thisUnsafeTransformInlined: Flow<List<SettingsContent>>
) : Flow<SettingsContent> {
    override suspend fun collect(collector: FlowCollector<SettingsContent>) {
        thisUnsafeTransformInlined.collect(SpecialMapNotNullCollector5(collector))
    }
}
