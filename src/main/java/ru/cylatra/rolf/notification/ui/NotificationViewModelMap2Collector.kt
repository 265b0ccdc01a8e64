/*
 * Wraps each incoming page with the paging library's separator insertion and emits the result as a
 * page of notifications.
 */
package ru.cylatra.rolf.notification.ui

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.notification.Notifications

// Inserts separators between notification items before passing the page downstream.
class NotificationViewModelMap2Collector<T>(
    private val collector: FlowCollector<PagingData<Notifications>>,
    private val viewModel: NotificationViewModel,
) : FlowCollector<PagingData<T>> {
    override suspend fun emit(value: PagingData<T>) {
        // insertSeparators calls the generator for each pair of adjacent items, and at the list
        // ends with null for the missing neighbour. It inserts each non-null value the generator
        // returns.
        collector.emit(value.insertSeparators(generator = notificationsSeparator(viewModel)))
    }
}
