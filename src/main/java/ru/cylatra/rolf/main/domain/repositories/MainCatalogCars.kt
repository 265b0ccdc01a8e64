/*
 * Loads catalogue cars by passing MainApiV3, the used flag and the filter to
 * MainCatalogCarsResource, whose asFlow gives the Flow of Resource that run returns.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.domain.resources.MainCatalogCarsInfo
import ru.cylatra.rolf.main.domain.resources.MainCatalogCarsResource

class MainCatalogCars @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<MainCatalogCarsInfo, MainCatalogCars.Params>() {

    override suspend fun run(params: Params): Flow<Resource<MainCatalogCarsInfo>> {
        // Each run call builds a fresh resource, copying the caller's Params field by field into
        // the resource's own Params type.
        return MainCatalogCarsResource(api, MainCatalogCarsResource.Params(params.isUsed, params.filters)).asFlow()
    }

    class Params(val isUsed: Boolean, val filters: CatalogueCarFilter)

    companion object {
        /**
         * Constant 20, reachable as MainCatalogCars.LOAD_SIZE without an instance.
         */
        const val LOAD_SIZE = 20
    }
}
