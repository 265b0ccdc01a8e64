/*
 * Maps an ArticleCategoryResponse to ArticleCategory by assigning id and name directly.
 * ExpertArticleResponseConverter applies it to each category of an article through convertList.
 */
package ru.cylatra.rolf.main.model.converter.article

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.api.responses.data.article.ArticleCategoryResponse
import ru.cylatra.rolf.main.model.ArticleCategory

class ArticleCategoryResponseConverter @Inject constructor() : BaseDataConverter<ArticleCategoryResponse, ArticleCategory> {

    override fun convert(response: ArticleCategoryResponse) = ArticleCategory(
        id = response.id,
        name = response.name
    )
}
