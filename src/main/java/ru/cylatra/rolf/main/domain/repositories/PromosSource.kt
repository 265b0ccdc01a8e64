/*
 * Loads promo events page by page from the API. The page key is a zero-based page index that is
 * turned into a skip offset. The repository params decide the city, brand, dealer-centre and
 * sort-brand query arguments, and each response is converted into PromoEvent items. Network and
 * HTTP failures become error results instead of being thrown.
 */
package ru.cylatra.rolf.main.domain.repositories

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import ru.cylatra.rolf.common.mvvm.converter.convertList
import ru.cylatra.rolf.core.storage.AppStore
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.model.PromoEvent
import ru.cylatra.rolf.main.model.converter.promoEvent.PromoEventResponseConverter

class PromosSource @Inject constructor(
    private val api: MainApiV3,
    private val authStorage: AuthStorage,
    private val storage: AppStore,
    private val promosParams: PromosRepository.Params,
    private val promoEventResponseConverter: PromoEventResponseConverter
) : PagingSource<Int, PromoEvent>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PromoEvent> {
        // The first load has no key and starts at page 0.
        val start = params.key ?: STARTING_PAGE_INDEX
        val locationId = if (authStorage.isUserAuthorized()) {
            null
        } else {
            storage.getInt("ru.cylatra.rolf.user_location", null)
        }
        // A city is sent only when the filter holds at most one. One city is passed as is, an
        // empty list gives null, and two or more cities send no city at all.
        val cities = promosParams.filter?.cities.let {
            if (it != null && it.size <= 1) {
                it.firstOrNull()
            } else {
                null
            }
        }
        return try {
            // Page index times page size, so page 2 asks the API to skip 20 items.
            val rangeStart = start * LOAD_SIZE
            val type = promosParams.category.eventType
            val brandId = promosParams.filter?.brand?.id
            // Location ids are sent only for event types 0 and 1, joined with joinToString's
            // default ", " separator, for example "5, 7".
            val locations = promosParams.locationIds?.let {
                if (type in arrayOf(0, 1)) {
                    it.joinToString()
                } else {
                    null
                }
            }
            // A sort brand is sent only when no brand is filtered and it is not the case of one
            // city with an event type of 2, 3 or 4.
            @Suppress("UNCHECKED_CAST") val response = api.getPromoEvents(
                skip = rangeStart,
                eventType = type,
                cityId = cities,
                brandId = brandId,
                dealerCenterIds = locations,
                sortPersonBrandId = if (promosParams.filter?.brand == null && !(cities != null && type in arrayOf(2, 3, 4))) {
                    promosParams.sortPersonBrandId
                } else {
                    null
                }
            )
            // A null data field counts as an empty page.
            val events = response.data.orEmpty()
            // There is a next page only after a full page: 10 items give start + 1, while 7 items
            // end the list. Page 0 has no previous key.
            LoadResult.Page(
                data = events.convertList(promoEventResponseConverter),
                prevKey = if (start != STARTING_PAGE_INDEX) start - 1 else null,
                nextKey = if (events.isNotEmpty() && events.size >= LOAD_SIZE) start + 1 else null
            )
        } catch (exception: IOException) {
            // Only IOException and HttpException are caught; any other exception is thrown on.
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PromoEvent>): Int? {
        // Derive the key from the closest page: its previous key plus one, otherwise its next key minus one
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    companion object {
        /**
         * Shared with PromosRepository.loadSize.
         */
        const val LOAD_SIZE = 10
        private const val STARTING_PAGE_INDEX = 0
    }
}
