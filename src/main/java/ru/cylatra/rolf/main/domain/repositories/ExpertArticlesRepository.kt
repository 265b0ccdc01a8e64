/*
 * Provides expert articles as paged data for one category, ten per load. Each call to source
 * creates a new ExpertArticlesSource and gives it the api, the Params and an
 * ExpertArticleResponseConverter.
 */
package ru.cylatra.rolf.main.domain.repositories

import androidx.paging.PagingSource
import javax.inject.Inject
import ru.cylatra.rolf.core.data.PagingRepository
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.model.ExpertArticle
import ru.cylatra.rolf.main.model.converter.article.ExpertArticleResponseConverter

class ExpertArticlesRepository @Inject constructor(
    private val api: MainApiV3,
    private val expertArticleConverter: ExpertArticleResponseConverter
) : PagingRepository<Int, ExpertArticle, ExpertArticlesRepository.Params>() {
    override fun loadSize(): Int = 10

    override fun source(params: Params): PagingSource<Int, ExpertArticle> {
        return ExpertArticlesSource(api, params, expertArticleConverter)
    }

    /**
     * The category Int is passed to the source unchanged inside these Params.
     */
    class Params(
        val category: Int,
    )
}
