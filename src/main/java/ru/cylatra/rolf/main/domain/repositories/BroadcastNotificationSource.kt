/*
 * Pages broadcast notifications from the server in fixed blocks of LOAD_SIZE, using the page index
 * as the key. Network and HTTP failures become LoadResult.Error instead of propagating.
 */
package ru.cylatra.rolf.main.domain.repositories

import androidx.paging.PagingSource
import androidx.paging.PagingState

import java.io.IOException

import retrofit2.HttpException

import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.notification.Notification

class BroadcastNotificationSource(
    private val api: MainApiV3
) : PagingSource<Int, Notification>() {

    companion object {

        private const val STARTING_PAGE_INDEX = 0

        const val LOAD_SIZE = 10
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Notification> {
        return try {
            val currentPage = params.key ?: STARTING_PAGE_INDEX
            // The page index becomes an item offset: page 2 requests items from offset 20.
            val response = api.broadcastNotifications(LOAD_SIZE * currentPage).data
            // A short block ends the list: 7 items gives a null nextKey, and so does a null
            // response.
            val isEndOfList = response?.size?.let { it < LOAD_SIZE } ?: true

            // Sorting only reorders items within this page, not across pages.
            LoadResult.Page(
                data = response.orEmpty().sortedByDescending { it.createdTimeStamp },
                prevKey = if (currentPage == STARTING_PAGE_INDEX) null else currentPage - 1,
                nextKey = if (isEndOfList) null else currentPage + 1
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Notification>): Int? {
        // Takes the page nearest the anchor and recovers its own index from the neighbouring key,
        // preferring prevKey + 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
