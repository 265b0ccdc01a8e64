/*
 * Exposes the expert article list as a flow of Resource values taken from ExpertArticlesResource.
 * Every run asks the resource for the ForceNetwork cache strategy, and the parameter is ignored.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.CacheStrategy
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.domain.resources.ExpertArticlesResource
import ru.cylatra.rolf.main.model.ExpertArticle

class GetExpertArticlesRepository @Inject constructor(
    private val resource: ExpertArticlesResource
) : Repository2.NoConverter<List<ExpertArticle>, Unit?>() {
    override suspend fun run(params: Unit?): Flow<Resource<List<ExpertArticle>>> {
        return resource.asFlow(CacheStrategy.ForceNetwork)
    }
}
