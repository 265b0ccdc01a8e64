/*
 * Turns an untyped stream of paging data into a stream of notification-item pages. Each emitted
 * page is handed to the collector that applies the notification item mapper.
 */
package ru.cylatra.rolf.notification.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.notification.Notifications

/**
 * Has no state of its own, so every collect subscribes to the upstream again.
 */
class NotificationViewModelMap1(
    private val upstream: Flow<PagingData<Any?>>,
) : Flow<PagingData<Notifications.Item>> {
    override suspend fun collect(collector: FlowCollector<PagingData<Notifications.Item>>) {
        // Suspends until the upstream completes, and upstream errors reach the caller unchanged.
        upstream.collect(NotificationViewModelMap1Collector(collector))
    }
}
