/*
 * Turns an untyped stream of paging data into a stream of notification-item pages. Each page is
 * converted by the collector that applies the broadcast item mapper.
 */
package ru.cylatra.rolf.notification.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.notification.Notifications

/**
 * Is a stateless wrapper, so each collect subscribes to the upstream again and a cold upstream
 * restarts for every collector.
 */
class NotificationViewModelMap4(
    private val upstream: Flow<PagingData<Any?>>,
) : Flow<PagingData<Notifications.Item>> {
    override suspend fun collect(collector: FlowCollector<PagingData<Notifications.Item>>) {
        upstream.collect(NotificationViewModelMap4Collector(collector))
    }
}
