/*
 * Loads full saved searches from MainApiV3 and converts each one to a CatalogueCarFilter. The list
 * is handed to the global searches manager and then returned.
 */
package ru.cylatra.rolf.main.domain.resources

import javax.inject.Inject

import ru.cylatra.rolf.App
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.domain.repositories.CatalogueCarFilterRepository

class CatalogueCarFilterResourceWithoutFilter @Inject constructor(private val api: MainApiV3) : Repository2.NoConverter<List<CatalogueCarFilter>, CatalogueCarFilterRepository.Params>() {
    /**
     * params is ignored here.
     */
    override suspend fun run(params: CatalogueCarFilterRepository.Params) = execute {
        val savings = api.getSearchesSavings().data?.map { CatalogueCarFilter.from(it) } ?: emptyList()
        // The manager is updated before callers get the list, and this happens even when the list
        // is empty.
        App.searchesManager.addCurrentSearches(savings)
        savings
    }
}
