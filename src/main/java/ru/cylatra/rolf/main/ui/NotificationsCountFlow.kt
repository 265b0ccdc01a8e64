/*
 * Forwards every value of getNotificationsCount, called with Unit, into the collector; the Boolean
 * param is not read.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.cylatra.rolf.core.data.Resource

internal suspend fun MainViewModel.emitNotificationsCount(
    collector: FlowCollector<Resource<Int?>>,
    param: Boolean,
) {
    collector.emitAll(
        getNotificationsCount(Unit)
    )
}
