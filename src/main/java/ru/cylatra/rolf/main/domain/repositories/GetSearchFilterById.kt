/*
 * Fetches the user's saved car searches and converts each one to a CatalogueCarFilter. It then
 * reduces every emitted Resource to the single filter whose save id equals params.filterId.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.main.api.MainApiV3

class GetSearchFilterById @Inject constructor(
    private val authStorage: AuthStorage,
    private val api: MainApiV3
) : Repository2.NoConverter<CatalogueCarFilter?, GetSearchFilterById.Params>() {

    override suspend fun run(params: Params): Flow<Resource<CatalogueCarFilter?>> {
        return execute {
            // An unauthorized user gets an empty list without any API call, so the final result is
            // Success(null).
            if (!authStorage.isUserAuthorized) return@execute emptyList()

            api.getSearchesSavings().data?.map { CatalogueCarFilter.from(it) }.orEmpty()
        }.map {
            // Loading may carry null or partial data. Success assumes its data is non-null. Either
            // one yields null when no saved search matches the id.
            when (it) {
                is Resource.Error -> Resource.Error(it.failure)
                is Resource.Loading -> Resource.Loading(it.data?.find { it.searchFiltersSaveId == params.filterId })
                is Resource.Success -> Resource.Success(it.data!!.find { it.searchFiltersSaveId == params.filterId })
            }
        }
    }

    class Params(val filterId: String)

}
