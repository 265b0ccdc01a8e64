/*
 * Turns an untyped stream of paging data into notification pages with separators. Each page goes
 * to a collector that builds them with the broadcast separator generator and the view model.
 */
package ru.cylatra.rolf.notification.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.notification.Notifications

class NotificationViewModelMap5(
    private val upstream: Flow<PagingData<Any?>>,
    private val viewModel: NotificationViewModel,
) : Flow<PagingData<Notifications>> {
    override suspend fun collect(collector: FlowCollector<PagingData<Notifications>>) {
        // Suspends until the upstream finishes, and cancellation or upstream errors pass straight
        // through.
        upstream.collect(NotificationViewModelMap5Collector(collector, viewModel))
    }
}
