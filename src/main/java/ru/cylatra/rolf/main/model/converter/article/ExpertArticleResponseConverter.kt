/*
 * Builds the ExpertArticle model from an ExpertArticleResponse received from the API.
 */
package ru.cylatra.rolf.main.model.converter.article

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.common.mvvm.converter.convertList
import ru.cylatra.rolf.main.api.responses.data.article.ExpertArticleResponse
import ru.cylatra.rolf.main.model.ExpertArticle

class ExpertArticleResponseConverter @Inject constructor(
    private val categoryConverter: ArticleCategoryResponseConverter
) : BaseDataConverter<ExpertArticleResponse, ExpertArticle> {

    /**
     * Categories are the only nested part and go through convertList with
     * ArticleCategoryResponseConverter, while every other field is assigned as is. shareEnabled is
     * set to false here as well, matching the database path, so both ways of building an
     * ExpertArticle start with sharing off.
     */
    override fun convert(response: ExpertArticleResponse) = ExpertArticle(
        id = response.id,
        content = response.content,
        imageUrl = response.imageUrl,
        title = response.title,
        shortDescription = response.shortDescription,
        publishedAt = response.publishedAt,
        categories = response.categories.convertList(categoryConverter),
        sitePageUrl = response.sitePageUrl,
        shareEnabled = false,
        isArticleNew = response.isArticleNew,
        gallery = response.gallery
    )
}
