/*
 * Builds the saved catalogue car filters from two MainApiV3 calls. The first returns short
 * saved-search records and the second returns lookup values, which are combined into one filter
 * per record.
 */
package ru.cylatra.rolf.main.domain.resources

import javax.inject.Inject

import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.domain.repositories.CatalogueCarFilterRepository

class CatalogueCarFilterResource @Inject constructor(private val api: MainApiV3): Repository2.NoConverter<List<CatalogueCarFilter>, CatalogueCarFilterRepository.Params>() {
    /**
     * params is not read, so the result depends only on the two API responses.
     */
    override suspend fun run(params: CatalogueCarFilterRepository.Params) = execute {
        val shortResponses = api.getSearchesSavingsShort().data
        // Lookup values are loaded once and shared by every saved search
        val lookupValues = api.getCatalogLookupValues().data
        // Null short data yields an empty list, and lookupValues is passed on even when null.
        shortResponses?.map { CatalogueCarFilter.fromShortResponse(it, lookupValues) } ?: emptyList<CatalogueCarFilter>()
    }
}
