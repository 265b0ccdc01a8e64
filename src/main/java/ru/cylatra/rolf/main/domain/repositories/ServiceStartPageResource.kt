/*
 * Pages promo events for the service start page from MainApiV3, turning the filter in the injected
 * params into query parameters. load maps a zero-based page key to a skip offset of page times
 * LOAD_SIZE and returns a page whose prev and next keys step by one. getRefreshKey picks a key
 * next to the page nearest the anchor. IO and HTTP failures come back as LoadResult.Error instead
 * of being thrown.
 */
package ru.cylatra.rolf.main.domain.repositories

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.domain.use_cases.GetServiceMainData
import ru.cylatra.rolf.main.model.PromoEvent

class ServiceStartPageResource @Inject constructor(
    private val api: MainApiV3,
    private val data: GetServiceMainData.Params
): PagingSource<Int, PromoEvent>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PromoEvent> {
        val page = params.key ?: STARTING_PAGE_INDEX

        return try {
            // A city filter is sent only when at most one city is selected
            val needFallbackCity = (data.filter?.cities?.size ?: 0) <= 1
            val cityId = if (needFallbackCity)
                    data.filter?.cities?.firstOrNull()
                else null
            // Brand id 0 sends onlyProfileBrands=true and omits brandId. Id 5 sends false with
            // brandId=5. No brand sends false and no brandId.
            val onlyProfileBrands = if (data.filter?.brand?.id == 0) "true" else "false"
            val brandId = if (data.filter?.brand?.id == 0 ) null else data.filter?.brand?.id
            // The cast holds because filterValues drops every null value, leaving only String
            // values.
            @Suppress("UNCHECKED_CAST")
            val params = mapOf(
                "skip" to (page * LOAD_SIZE).toString(),
                "cityId" to cityId?.toString(),
                "brandId" to brandId?.toString(),
                "onlyProfileBrands" to onlyProfileBrands
            ).filterValues { it != null } as Map<String, String>
            val apiResponse = api.getServiceStartPagerData(
                params
            ).data
            val items = apiResponse?.promoEvents
            // With page 2 and 10 items, prevKey is 1 and nextKey is 3. Fewer than LOAD_SIZE items,
            // or none, gives a null nextKey, which ends paging.
            val total = PagingSource.LoadResult.Page(
                data = items ?: listOf(),
                prevKey = if (page == STARTING_PAGE_INDEX) null else page - 1,
                nextKey = if (items.isNullOrEmpty())  null else if (items.size < LOAD_SIZE) null else page + 1
            )
            total
        }
        catch (e: IOException) {
            PagingSource.LoadResult.Error(e)
        }
        catch (e: HttpException) {
            PagingSource.LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PromoEvent>): Int? {
        // The refresh key is the closest page's prevKey plus one, else its nextKey minus one. It
        // is null when there is no anchor position.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    companion object {
        private const val STARTING_PAGE_INDEX = 0
        /**
         * LOAD_SIZE is both the skip step and the full-page threshold, so page 3 skips 30 items.
         */
        const val LOAD_SIZE = 10
    }

}
