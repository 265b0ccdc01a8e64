/*
 * Loads service-order history page by page, keyed by a zero-based page index, and puts an
 * EntriesYear header before each run of entries from a new year. The repository's Params supply
 * the carId for every request. getRefreshKey lets a refresh restart near the visible position.
 */
package ru.cylatra.rolf.main.domain.repositories

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.profile.features.entries.features.service.model.EntriesHistoryData
import ru.cylatra.rolf.profile.features.entries.features.service.model.EntriesYear

private const val PAGE_SIZE = 10

class EntriesServiceOrderSource @Inject constructor(
    private val api: MainApiV3,
    private val queryParams: EntriesServiceOrderPagingRepository.Params
) : PagingSource<Int, EntriesHistoryData>() {

    /**
     * Takes the page nearest the anchor and works out that page's own index from a neighbouring
     * key: a prevKey of 2 gives 3, otherwise a nextKey of 4 gives 3. The result is null when there
     * is no anchor or no page.
     */
    override fun getRefreshKey(state: PagingState<Int, EntriesHistoryData>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        return state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EntriesHistoryData> {
        // A null key means the first load, page 0, and page 3 skips 30 entries.
        val page = params.key ?: 0
        return try {
            val response = api.getEntriesServiceOrder(
                skip = page * PAGE_SIZE,
                take = params.loadSize.coerceAtMost(PAGE_SIZE),
                carId = queryParams.carId,
                caseId = null
            )
            // Paging forward stops after the first page that comes back empty or without data.
            val nextKey = if (!response.data.isNullOrEmpty()) {
                page + 1
            } else null

            val data = mutableListOf<EntriesHistoryData>()

            // Year of the last inserted year header; 0 until the first one is added
            var whenYear = 0

            (response.data ?: emptyList()).forEachIndexed { idx, entry ->
                val entry2 = (response.data ?: emptyList()).getOrNull(idx)
                // An entry whose year does not parse to an Int gets no header and leaves the last
                // header year unchanged. Tracking restarts at 0 on each page, so a page whose
                // first entry has a parsable year always opens with a header. For example, years
                // 2023, 2023 and 2022 give: header, entry, entry, header, entry.
                val currentYear = entry2?.whenYear()?.toIntOrNull()
                currentYear?.let { year ->
                    if (year != whenYear) {
                        data += EntriesYear(year)
                        whenYear = year
                    }
                }
                data += entry
            }

            // prevKey is null only on page 0, so loading backward ends there.
            return LoadResult.Page(
                data = data.toList(),
                prevKey = if (page == 0) null else page - 1,
                nextKey = nextKey
            )
        } catch (exception: HttpException) {
            // Only HTTP and I/O failures are turned into error results; any other exception
            // propagates out of load.
            LoadResult.Error(exception)
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        }
    }
}
