/*
 * Caches expert articles using three distinct types, unlike the other resources: the network
 * response, the stored ExpertArticleDb rows and the ExpertArticle model. Converters between them
 * are handed to the base class, so createCall, saveCallResult and loadFromDb deal only with the
 * API and the DAO, and loadFromDb returns stored rows without mapping them.
 */
package ru.cylatra.rolf.main.domain.resources

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.common.mvvm.converter.listConverter
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.article.ExpertArticleResponse
import ru.cylatra.rolf.main.model.converter.article.ExpertArticleFromEntityConverter
import ru.cylatra.rolf.main.model.converter.article.ExpertArticleListToEntityConverter
import ru.cylatra.rolf.main.model.converter.article.ExpertArticleResponseConverter
import ru.cylatra.rolf.main.persistance.expert_article.ExpertArticleDao
import ru.cylatra.rolf.main.persistance.expert_article.ExpertArticleDb
import ru.cylatra.rolf.main.model.ExpertArticle
import ru.cylatra.rolf.core.data.Resource

class ExpertArticlesResource @Inject constructor(
    private val api: MainApiV3,
    private val dao: ExpertArticleDao,
    fromEntityConverter: ExpertArticleFromEntityConverter,
    responseConverter: ExpertArticleResponseConverter,
    toEntityConverter: ExpertArticleListToEntityConverter
) : CacheResource<List<ExpertArticleResponse>, List<ExpertArticleDb>, List<ExpertArticle>>(
    fromEntityConverter.listConverter(),
    responseConverter.listConverter(),
    toEntityConverter
) {

    override suspend fun createCall(): Resource<List<ExpertArticleResponse>> = execute {
        // Missing data becomes an empty list, so this call's result type needs no nullability,
        // unlike the other resources.
        api.getArticles(0, null).data ?: emptyList()
    }

    override suspend fun saveCallResult(item: List<ExpertArticleDb>?) {
        // A null list returns without calling the DAO.
        dao.update(item ?: return)
    }

    override fun loadFromDb(): Flow<List<ExpertArticleDb>> = dao.getAll()
}
