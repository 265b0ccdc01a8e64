/*
 * Pages through rent cars by turning zero-based page numbers into skip offsets on the filter's
 * request, at ten items per page. Each load returns a page with keys to its neighbouring pages. IO
 * and HTTP failures are returned as error results rather than thrown.
 */
package ru.cylatra.rolf.main.domain.repositories

import androidx.paging.PagingSource
import androidx.paging.PagingState
import retrofit2.HttpException
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.RentCar
import ru.cylatra.rolf.rent.ui.cars.RentCarsSorting
import ru.cylatra.rolf.rent.ui.filter.RentCarFilter
import java.io.IOException

class RentCarsSource(
    private val api: MainApiV3,
    private val sort: RentCarsSorting?,
    private val filter: RentCarFilter,
) : PagingSource<Int, RentCar>() {
    companion object {
        private const val STARTING_PAGE_INDEX = 0
        const val LOAD_SIZE = 10
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RentCar> {
        return try {
            val page = params.key ?: STARTING_PAGE_INDEX
            // The page number becomes an offset, so page 2 requests skip 20, and the sort index,
            // if any, sets the order direction.
            val request = filter.toRentCarRequest()
                .copy(
                    skip = page * LOAD_SIZE,
                    orderDirection = sort?.index()
                )
            val response = api.getRentCars(request)
            val result = response.data
            // A next page is offered only when this one came back full; for example, 10 items on
            // page 2 give next key 3, while 7 items or null data end paging.
            val nextKey = if (!result.isNullOrEmpty() && result.size >= LOAD_SIZE) {
                page + 1
            } else {
                null
            }
            LoadResult.Page(
                data = result ?: emptyList(),
                prevKey = if (page == STARTING_PAGE_INDEX) null else page - 1,
                nextKey = nextKey
            )
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, RentCar>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchor page's own number from either neighbour key, so a refresh
            // reloads around the current position.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
