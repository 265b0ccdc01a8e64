/*
 * Pages expert articles from the API for the Paging library, using a zero-based page number as the
 * key and turning it into a skip offset of page times LOAD_SIZE. Each load converts the returned
 * list and sets the neighbouring page keys. IO and HTTP failures become error results rather than
 * thrown exceptions. A refresh reopens the page nearest the user's scroll anchor.
 */
package ru.cylatra.rolf.main.domain.repositories

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import ru.cylatra.rolf.common.mvvm.converter.convertList
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.model.ExpertArticle
import ru.cylatra.rolf.main.model.converter.article.ExpertArticleResponseConverter

class ExpertArticlesSource @Inject constructor(
    private val api: MainApiV3,
    private val articlesParams: ExpertArticlesRepository.Params,
    private val expertArticleConverter: ExpertArticleResponseConverter
) : PagingSource<Int, ExpertArticle>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ExpertArticle> {
        return try {
            // A null key means the first load, so it starts at page 0.
            val position = params.key ?: STARTING_PAGE_INDEX
            // Page 2 skips 20 articles; a category of zero or less is sent as null.
            val response =  api.getArticles(
                skip = position * LOAD_SIZE,
                category = articlesParams.category.takeIf { it > 0 }
            )
            val list = response.data
            // A null, empty or short list (fewer than 10) ends paging, and page 0 has no previous
            // page.
            LoadResult.Page(
                data = list.orEmpty().convertList(expertArticleConverter),
                prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1,
                nextKey = if (list.isNullOrEmpty() || list.size < LOAD_SIZE) null else position + 1
            )
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ExpertArticle>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        // If the closest page has prevKey 1, refresh loads page 2; on the first page prevKey is
        // null, so nextKey 1 minus 1 gives 0.
        return state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }

    companion object {
        private const val STARTING_PAGE_INDEX = 0
        const val LOAD_SIZE = 10
    }
}
