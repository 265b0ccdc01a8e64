package ru.cylatra.rolf.notification.ui

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.notification.Notifications

// Maps every page item to a notification item before passing it downstream.
class NotificationViewModelMap1Collector<T>(
    private val collector: FlowCollector<PagingData<Notifications.Item>>,
) : FlowCollector<PagingData<T>> {
    /**
     * A new mapper is built for each PagingData, and PagingData.map applies it lazily as pages
     * load.
     */
    override suspend fun emit(value: PagingData<T>) {
        collector.emit(value.map(notificationsItemMapper()))
    }
}
