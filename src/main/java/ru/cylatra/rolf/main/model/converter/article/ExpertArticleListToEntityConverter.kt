/*
 * Turns a list of ExpertArticle models into ExpertArticleDb rows for storage, keeping each
 * article's place in the list.
 */
package ru.cylatra.rolf.main.model.converter.article

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.model.ExpertArticle
import ru.cylatra.rolf.main.persistance.expert_article.ExpertArticleDb

class ExpertArticleListToEntityConverter @Inject constructor() :
    BaseDataConverter<List<ExpertArticle>, List<ExpertArticleDb>> {

    override fun convert(response: List<ExpertArticle>): List<ExpertArticleDb> {
        // mapIndexed writes the list index into positionInList, so the third article gets 2 and
        // the original order can be rebuilt later. An empty list yields no rows. shareEnabled is
        // not saved, which is why reading a row back sets it to false.
        return response.mapIndexed { index, expertArticle ->
            ExpertArticleDb(
                id = expertArticle.id,
                content = expertArticle.content,
                imageUrl = expertArticle.imageUrl,
                title = expertArticle.title,
                shortDescription = expertArticle.shortDescription,
                publishedAt = expertArticle.publishedAt,
                categories = expertArticle.categories,
                sitePageUrl = expertArticle.sitePageUrl,
                gallery = expertArticle.gallery,
                positionInList = index,
                isArticleNew = expertArticle.isArticleNew
            )
        }
    }
}
