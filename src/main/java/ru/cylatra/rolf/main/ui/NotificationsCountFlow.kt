package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun MainViewModel.emitNotificationsCount(
    collector: FlowCollector<Int?>,
    param: Boolean,
) {
    // Forwards every count from getNotificationsCount until that flow completes.
    collector.emitAll(
        getNotificationsCount(Unit)
    )
}
