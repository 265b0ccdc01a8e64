/*
 * Forwards, inside a flow builder, every resource from the view model's settings-contents flow,
 * requested with default parameters, to the current collector.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.domain.repositories.GetSettingsContents
import ru.cylatra.rolf.main.model.SettingsContent

internal suspend fun FlowCollector<Resource<List<SettingsContent>?>>.emitSettingsContents(
    mainViewModel: MainViewModel
) {
    // emitAll suspends until the source flow completes, so later emissions wait for it.
    emitAll(mainViewModel.getSettingsContents(GetSettingsContents.Params()))
}
