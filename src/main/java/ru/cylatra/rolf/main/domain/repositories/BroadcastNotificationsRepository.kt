/*
 * Supplies the paging setup for broadcast notifications, using the source's block size.
 */
package ru.cylatra.rolf.main.domain.repositories

import androidx.paging.PagingSource

import javax.inject.Inject

import ru.cylatra.rolf.core.data.PagingRepository
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.notification.Notification

class BroadcastNotificationsRepository @Inject constructor(
    private val api: MainApiV3
): PagingRepository<Int, Notification, Any>() {

    override fun loadSize(): Int = BroadcastNotificationSource.LOAD_SIZE

    /**
     * The params are ignored, and each call builds a fresh source.
     */
    override fun source(params: Any): PagingSource<Int, Notification> = BroadcastNotificationSource(api)
}
