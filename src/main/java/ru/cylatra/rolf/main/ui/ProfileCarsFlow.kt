package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun MainViewModel.emitProfileCars(
    collector: FlowCollector<List<ProfileCarUm>?>,
    isCardArchiveEnabled: Boolean
) {
    // With the archive flag off, a single null is emitted and getProfileCars is never called.
    collector.emitAll(
        if (!isCardArchiveEnabled) {
            flowOf(null)
        } else {
            getProfileCars(Unit)
        }
    )
}
