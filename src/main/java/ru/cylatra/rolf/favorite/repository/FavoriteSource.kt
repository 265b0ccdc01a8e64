/*
 * Pages favorite cars from the API by page index, turning page N into an offset of N times
 * loadSize. IO and HTTP errors become LoadResult.Error, and other exceptions propagate.
 */
package ru.cylatra.rolf.favorite.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState

import java.io.IOException

import retrofit2.HttpException

import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.favorite.api.FavoriteApi
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

internal class FavoriteSource(
    private val favoriteApi: FavoriteApi,
    private val carType: CarBrandType?,
    private val loadSize: Int,
) : PagingSource<Int, CatalogueCar>() {

    override fun getRefreshKey(state: PagingState<Int, CatalogueCar>): Int? {
        // Refresh restarts at the page nearest the anchor: its prevKey plus one, or its nextKey
        // minus one when there is no previous page.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(
        params: LoadParams<Int>,
    ): PagingSource.LoadResult<Int, CatalogueCar> {
        return try {
            // A null key means the initial load, page 0. For example, with loadSize 20, key 2
            // requests skip 40.
            val nextKey = params.key ?: 0
            val response = favoriteApi.getFavorites(
                skip = (loadSize * nextKey),
                carBrandType = carType?.toString(),
            )
            val carList = response.data?.map { it.asCatalogueCar() }
            // An empty, null or short page ends paging. A full page of 20 allows one more request,
            // which may come back empty.
            val nextPage = if (carList.isNullOrEmpty() || carList.size < loadSize) null else nextKey + 1
            val prevPage = if (nextKey == 0) null else nextKey - 1
            PagingSource.LoadResult.Page(
                data = carList.orEmpty(),
                prevKey = prevPage,
                nextKey = nextPage
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
