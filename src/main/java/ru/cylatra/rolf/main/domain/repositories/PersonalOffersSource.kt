/*
 * Loads personal offers page by page, turning a zero-based page key into an item offset. Each load
 * sends that offset and an optional category, returns the page with its neighbouring keys, and
 * maps IO and HTTP failures to LoadResult.Error. The refresh key is derived from the page nearest
 * the anchor position.
 */
package ru.cylatra.rolf.main.domain.repositories

import androidx.paging.PagingSource
import androidx.paging.PagingState

import java.io.IOException

import javax.inject.Inject

import retrofit2.HttpException

import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.PersonalOfferResponse

class PersonalOffersSource @Inject constructor(
    private val api: MainApiV3,
    private val offersParams: PersonalOffersRepository.Params
) : PagingSource<Int, PersonalOfferResponse>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PersonalOfferResponse> {
        try {
            val currentPage = params.key ?: STARTING_PAGE_INDEX

            // A negative category is sent as no category filter
            val requestCategory = if (offersParams.category < 0) {
                null
            } else {
                offersParams.category
            }

            // The offset is page times LOAD_SIZE, so page 2 requests items from 20.
            val response = api.getPersonalOffers(
                currentPage * LOAD_SIZE,
                requestCategory
            )

            // A short or empty page counts as the last one; a full page of 10 gets a next key, so
            // exactly 20 offers end with a third, empty request.
            val nextKey = if (response.data == null || response.data.isEmpty() || response.data.size < LOAD_SIZE) {
                null
            } else {
                currentPage + 1
            }

            return LoadResult.Page(
                data = response.data ?: emptyList(),
                prevKey = if (currentPage != STARTING_PAGE_INDEX) currentPage - 1 else null,
                nextKey = nextKey
            )
        } catch (e: IOException) {
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }

    /**
     * Recovers the anchored page's own key from the prevKey plus one, or from the nextKey minus
     * one on the first page; null when nothing is anchored.
     */
    override fun getRefreshKey(state: PagingState<Int, PersonalOfferResponse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    companion object {
        private const val STARTING_PAGE_INDEX = 0
        /**
         * Public page size, kept equal to loadSize in the repository.
         */
        const val LOAD_SIZE = 10
    }
}
