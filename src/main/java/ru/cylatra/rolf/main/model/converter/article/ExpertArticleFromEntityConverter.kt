/*
 * Rebuilds an ExpertArticle from a stored ExpertArticleDb row, reversing
 * ExpertArticleListToEntityConverter.
 */
package ru.cylatra.rolf.main.model.converter.article

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.model.ExpertArticle
import ru.cylatra.rolf.main.persistance.expert_article.ExpertArticleDb

class ExpertArticleFromEntityConverter @Inject constructor() :
    BaseDataConverter<ExpertArticleDb, ExpertArticle> {

    /**
     * positionInList is not read back, so a caller that needs the saved order must sort the rows
     * before converting them. shareEnabled is always false here because the list-to-entity
     * converter does not store it.
     */
    override fun convert(response: ExpertArticleDb): ExpertArticle {
        return ExpertArticle(
            id = response.id,
            content = response.content,
            imageUrl = response.imageUrl,
            title = response.title,
            shortDescription = response.shortDescription,
            publishedAt = response.publishedAt,
            categories = response.categories,
            sitePageUrl = response.sitePageUrl,
            shareEnabled = false,
            isArticleNew = response.isArticleNew,
            gallery = response.gallery
        )
    }
}
