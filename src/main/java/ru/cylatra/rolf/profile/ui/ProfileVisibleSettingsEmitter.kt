/*
 * Sends exactly one Unit to the collector it receives, nothing more.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.FlowCollector

internal class ProfileVisibleSettingsEmitter {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}
