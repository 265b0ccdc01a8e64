/*
 * Pages catalogue cars from the API using zero-based page numbers, with LOAD_SIZE cars per page.
 * Each load builds a request from the car type and filter, then adds the sort settings and an
 * offset. The returned cars are saved through the DAO, and the response's search-saving id is
 * passed to getAction. IOException and HttpException become LoadResult.Error, while any other
 * exception propagates out of load.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import ru.cylatra.rolf.catalogue.cars.ui.list2.CarSortingType
import ru.cylatra.rolf.catalogue.compare.ui.compare.CarType
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.NewCatalogCarRequest
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.persistance.CatalogueCarDao

class CatalogCarsSource @Inject constructor(
    private val api: MainApiV3,
    private val carDb: CatalogueCarDao,
    private val carSortingType: CarSortingType,
    private val carType: CarType,
    private val filter: CatalogueCarFilter?,
    private val getAction: (searchId: String?) -> Unit,
) : PagingSource<Int, CatalogueCar>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CatalogueCar> {
        return try {
            // The first load has no key, so it starts at page 0.
            val page = params.key ?: STARTING_PAGE_INDEX
            val request = NewCatalogCarRequest.from(
                carType = carType,
                filter = filter,
            )

            // The offset is the page number times LOAD_SIZE; for example, page 2 skips 40 cars.
            val offset = LOAD_SIZE * page
            val response = api.getSaveSearchCatalogueCars(
                request.copy(
                    sortByAscending = carSortingType.sortByAscending(),
                    sortBy = carSortingType.sortBy(),
                    skip = offset,
                    pageSize = LOAD_SIZE,
                )
            )
            val body = response.data

            // If the body or its cars are null, list stays null, nothing is inserted, and an empty
            // page is returned.
            val list = body?.cars?.map { it.asCatalogueCar() }?.also {
                carDb.insert(it)
            }

            // This runs on every successful load, and passes null when the body is missing.
            getAction.invoke(body?.searchSavingsId)

            LoadResult.Page(
                data = list.orEmpty(),
                prevKey = if (page == STARTING_PAGE_INDEX) null else page - 1,
                nextKey = if (list.isNullOrEmpty() || list.size < LOAD_SIZE) null else page + 1
            )
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CatalogueCar>): Int? {
        // Try to find the page key of the closest page to anchorPosition from
        // either the prevKey or the nextKey, but you need to handle nullability
        // here:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    companion object {
        /**
         * The repository's loadSize also returns this value, so the requested page size matches
         * the end-of-list check.
         */
        const val LOAD_SIZE = 20
        private const val STARTING_PAGE_INDEX = 0
    }
}
