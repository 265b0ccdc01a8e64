/*
 * Emits each incoming page only after wrapping it with separator insertion, so downstream sees
 * only the transformed pages.
 */
package ru.cylatra.rolf.notification.ui

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.notification.Notifications

// Inserts separators between broadcast items before passing the page downstream.
class NotificationViewModelMap5Collector<T>(
    private val collector: FlowCollector<PagingData<Notifications>>,
    private val viewModel: NotificationViewModel,
) : FlowCollector<PagingData<T>> {
    override suspend fun emit(value: PagingData<T>) {
        // broadcastSeparator(viewModel) is called anew for every emitted page. The library calls
        // the generator between adjacent items and, at either end, with null for the missing
        // neighbour.
        collector.emit(
            value.insertSeparators(
                generator = broadcastSeparator(viewModel)
            )
        )
    }
}
