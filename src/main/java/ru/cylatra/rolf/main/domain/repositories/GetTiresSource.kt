/*
 * Pages a car's tire service-history entries from MainApiV3 and keeps only those whose
 * isActive(dateUtils) equals Params.isActive. Each zero-based page index becomes an offset of
 * index times 10, and Params.take is the limit. IO and HTTP failures become LoadResult.Error.
 * getRefreshKey reloads around the anchor using a neighbouring page's keys.
 */
package ru.cylatra.rolf.main.domain.repositories

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import retrofit2.HttpException
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.core.x.toInt
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import java.io.IOException

class GetTiresSource @Inject constructor(
    private val api: MainApiV3,
    private val dateUtils: DateUtils,
    private val tiresParams: GetTiresRepository.Params,
) : PagingSource<Int, ServiceHistoryEntry>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ServiceHistoryEntry> {
        return try {
            // A missing key means the first load, page 0.
            val currentPage = params.key ?: STARTING_PAGE_INDEX
            // The offset steps by LOAD_SIZE, so page 2 requests offset 20 and take entries;
            // onlyWithInvoices is sent as an integer via toInt.
            val response = api.getTires(
                tiresParams.carId,
                currentPage * LOAD_SIZE,
                tiresParams.take,
                tiresParams.sinceDate,
                tiresParams.onlyWithInvoices.toInt(),
            )
            // Filtering can leave a page shorter than the server's, even empty, while paging still
            // continues.
            val data = response.data?.filter { tire ->
                tire.isActive(dateUtils) == tiresParams.isActive
            }
            // The short-page check counts the entries the server returned before the filter, so
            // only a server page below 10 ends paging.
            val nextKey = if ((response.data?.size ?: 0) < LOAD_SIZE) null else currentPage + 1
            val prevKey = if (currentPage == STARTING_PAGE_INDEX) null else currentPage - 1

            LoadResult.Page(
                data = data.orEmpty(),
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    /**
     * The page after a neighbour's prevKey, or before its nextKey, is reloaded; no anchor gives
     * null.
     */
    override fun getRefreshKey(state: PagingState<Int, ServiceHistoryEntry>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    companion object {
        private const val STARTING_PAGE_INDEX = 0
        const val LOAD_SIZE = 10
    }
}
