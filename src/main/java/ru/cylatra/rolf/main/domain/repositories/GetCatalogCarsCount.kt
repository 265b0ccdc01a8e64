/*
 * Requests car counters for the catalogue. The car type and optional filter in Params are turned
 * into a NewCatalogCarRequest and sent to catalogueCarCounters, and the response data is returned
 * from execute.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.catalogue.compare.ui.compare.CarType
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.NewCatalogCarRequest
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarCounter

class GetCatalogCarsCount @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<CatalogueCarCounter, GetCatalogCarsCount.Params>() {


    override suspend fun run(params: Params) = execute {
        api.catalogueCarCounters(
            NewCatalogCarRequest.from(
                carType = params.carType,
                filter = params.filter
            )
        ).data
    }

    class Params(
        val carType: CarType,
        val filter: CatalogueCarFilter?
    )
}
