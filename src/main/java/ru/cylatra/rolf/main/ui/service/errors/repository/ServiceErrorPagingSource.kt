/*
 * Loads service errors page by page from the API. Zero-based page indices are the keys, and each
 * key is turned into an item offset. A failed response, an I/O error or an HTTP error becomes
 * LoadResult.Error. Otherwise the page carries the neighbouring keys, and an empty page ends
 * appending. The Factory builds a new source for each sort direction.
 */
package ru.cylatra.rolf.main.ui.service.errors.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import ru.cylatra.rolf.core.data.toResult
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.ServiceError

class ServiceErrorPagingSource(
    private val api: MainApiV3,
    val isAscendent: Boolean
) : PagingSource<Int, ServiceError>() {

    override fun getRefreshKey(state: PagingState<Int, ServiceError>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        // Takes the page nearest the anchor and returns one past its previous key, or one before
        // its next key, or 0 when neither exists.
        return state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchorPosition)?.nextKey
            ?.minus(1) ?: 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ServiceError> {
        return try {
            val position = params.key ?: 0
            val response =
                api.getServiceErrors(position * PAGE_SIZE, if (isAscendent) 1 else 0)
            val result = response.toResult()
            val error = result.error
            if (error != null) {
                LoadResult.Error(RuntimeException(error.message))
            } else {
                // The first page gets no previous key, and empty or null data gets no next key.
                LoadResult.Page(
                    data = result.data.orEmpty(),
                    prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1,
                    nextKey = if (result.data.isNullOrEmpty()) null else position + 1
                )
            }
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }

    class Factory @Inject constructor(private val api: MainApiV3) {

        fun create(isAscendent: Boolean): ServiceErrorPagingSource {
            return ServiceErrorPagingSource(api, isAscendent)
        }
    }

    companion object {
        private const val PAGE_SIZE = 30
        private const val STARTING_PAGE_INDEX = 0
    }
}
