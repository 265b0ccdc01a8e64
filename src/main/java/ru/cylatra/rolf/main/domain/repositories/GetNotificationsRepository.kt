/*
 * Provides paged notifications by creating a GetNotificationsSource for each request, passing it
 * the API and the read filter.
 */
package ru.cylatra.rolf.main.domain.repositories

import androidx.paging.PagingSource

import javax.inject.Inject

import ru.cylatra.rolf.core.data.PagingRepository
import ru.cylatra.rolf.main.api.NotificationsApi
import ru.cylatra.rolf.main.api.responses.data.notification.Notification

class GetNotificationsRepository @Inject constructor(
    private val api: NotificationsApi
) : PagingRepository<Int, Notification, GetNotificationsRepository.Params>() {

    override fun source(params: Params): PagingSource<Int, Notification> = GetNotificationsSource(api, params)

    /**
     * Matches GetNotificationsSource.LOAD_SIZE, which the source uses for its own offsets, so the
     * two values must change together.
     */
    override fun loadSize() = 10

    /**
     * Passed unchanged to the API as its read filter.
     */
    class Params(val showRead: Int)
}
