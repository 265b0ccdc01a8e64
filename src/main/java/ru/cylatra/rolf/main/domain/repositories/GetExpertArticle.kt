/*
 * Loads one expert article by id from the main API and turns the response body into an
 * ExpertArticle through the injected converter. The converter is wrapped with nullable so that it
 * fits the nullable response and result types.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.article.ExpertArticleResponse
import ru.cylatra.rolf.main.model.converter.article.ExpertArticleResponseConverter
import ru.cylatra.rolf.main.model.ExpertArticle

class GetExpertArticle @Inject constructor(
    private val api: MainApiV3,
    converter: ExpertArticleResponseConverter
) : Repository2<ExpertArticleResponse?, ExpertArticle?, GetExpertArticle.Params>(
    converter.nullable()
) {
    override suspend fun run(params: Params) = execute { api.getArticle(params.id).data }

    class Params(val id: Long)
}
