/*
 * Pages the tire catalog from MainApiV3 for one fixed filter. Each key is a zero-based page index,
 * sent to the server as an offset of index times 10 with a limit of 10. load turns each response
 * into a LoadResult.Page whose items have their images re-sorted, and turns IO or HTTP failures
 * into LoadResult.Error so Paging can retry. getRefreshKey finds the key to reload from the page
 * nearest the user's anchor position.
 */
package ru.cylatra.rolf.main.domain.repositories

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import retrofit2.HttpException
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.Tire
import ru.cylatra.rolf.main.api.responses.TireResponse
import java.io.IOException

class GetTiresCatalogSource @Inject constructor(
    private val api: MainApiV3,
    private val filterParams: GetTiresCatalogRepository.Params,
) : PagingSource<Int, Tire>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Tire> {
        return try {
            // The first load has no key, so it starts at page 0.
            val currentPage = params.key ?: STARTING_PAGE_INDEX
            val filter = filterParams.filter

            // Page 3, for example, requests offset 30 and limit 10.
            val response = api.getTiresCatalog(
                filter.cities,
                null,
                filter.manufacturer,
                filter.priceFrom,
                filter.priceTo,
                filter.diameters,
                filter.tireTypes,
                filter.rimTypes,
                filter.tireWidth,
                filter.tireHeight,
                filter.rimWidths,
                filter.rimBolts,
                filter.rimBoltsDiameter,
                filter.rimOffsets,
                filter.lowWear,
                filter.dealers,
                filter.category?.position ?: 0,
                currentPage * LOAD_SIZE,
                LOAD_SIZE,
            )

            val data: TireResponse? = response.data
            val items = data?.items
            // Paging ends on null, empty or short pages; a full page of 10 always requests one
            // more, which may come back empty and end it then.
            val nextKey = if (items.isNullOrEmpty() || items.size < LOAD_SIZE) null else currentPage + 1
            // Each item is copied with its images replaced by imagesSorted(); null data yields an
            // empty page.
            val imagesSorted = items?.map { item -> item.copy(images = item.imagesSorted()) }.orEmpty()
            // Page 0 has no previous page, so backward loading stops there.
            val prevKey = if (currentPage == STARTING_PAGE_INDEX) null else currentPage - 1

            LoadResult.Page(
                data = imagesSorted,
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
     * An anchor whose nearest page has prevKey 2 reloads page 3; failing that, nextKey 4 gives 3
     * as well. No anchor yields null, so Paging uses its initial key.
     */
    override fun getRefreshKey(state: PagingState<Int, Tire>): Int? {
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
