/*
 * Pages notifications from the API by offset, turning page numbers into offsets and working out
 * neighbour keys for the paging library. Network and HTTP failures become error results, and
 * refreshes restart near the page the user was viewing.
 */
package ru.cylatra.rolf.main.domain.repositories

import androidx.paging.PagingSource
import androidx.paging.PagingState

import java.io.IOException

import retrofit2.HttpException

import ru.cylatra.rolf.main.api.NotificationsApi
import ru.cylatra.rolf.main.api.responses.data.notification.Notification

class GetNotificationsSource(
    private val api: NotificationsApi,
    private val notificationsParams: GetNotificationsRepository.Params
) : PagingSource<Int, Notification>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Notification> {
        return try {
            // The first load has no key, so it starts at page 0.
            val page = params.key ?: STARTING_PAGE_INDEX
            // Offset is page times 10, so page 2 asks for items starting at 20.
            val entries = api.notifications(page * LOAD_SIZE, notificationsParams.showRead)
            // A null, empty or short page ends paging, while a full page of exactly 10 asks for
            // one more page, which may come back empty.
            val nextKey = if (entries.data.isNullOrEmpty() || entries.data.size < LOAD_SIZE) null else page + 1
            LoadResult.Page(
                data = entries.data?.sortedByDescending { it.createdTimeStamp } ?: listOf(),
                prevKey = if (page != STARTING_PAGE_INDEX) page - 1 else null,
                nextKey = nextKey
            )
        } catch (e: IOException) {
            // Only IO and HTTP failures become error results, and any other exception propagates.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Notification>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Takes the page after the previous key, or failing that the page before the next key.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    companion object {
        const val LOAD_SIZE = 10

        private const val STARTING_PAGE_INDEX = 0
    }
}
