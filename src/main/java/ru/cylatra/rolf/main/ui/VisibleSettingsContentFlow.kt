/*
 * Starts a flow with an empty list, then runs updateRemoteVisibleSettings in the same builder;
 * each value is cached and announced, while non-empty setting lists also push differing local
 * flags.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

internal suspend fun MainViewModel.emitVisibleSettingsContent(
    collector: FlowCollector<MainVisibleSettingsContentUm?>,
    tick: Unit
) {
    collector.emitAll(
        flow {
            // This empty list is cached and fires changeEvent, but mapNotNull drops it, so the
            // collector never receives it.
            emit(emptyList())
            updateRemoteVisibleSettings()
        }
            .onEach {
                visibleSettingsRemote = it
                changeEvent(Unit)
            }
            .filterIsInstance<List<SettingsVisibleItemUm>>()
            .mapNotNull {
                // Empty lists stop here, so both the collector and the reconciliation below see
                // only non-empty lists.
                if (it.isEmpty()) null else it
            }
            .onEach { list ->
                visibleSettingsLocal.mapNotNull { visibleSetting ->
                    list.find { it.id == visibleSetting.id }?.let {
                        Pair(visibleSetting, it)
                    }
                }.forEach { (item1, item2) ->
                    if (item1.visible != item2.visible) {
                        // The local flag wins: local true against remote false calls
                        // updateVisibility with true; ids found in only one list are skipped.
                        updateVisibility(id = item1.id, visible = item1.visible)
                    }
                }
            }
    )
}
