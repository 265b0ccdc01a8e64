/*
 * Fetches one catalogue car through getCatalogueCarByVin, using the string held in Params.id,
 * inside execute.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class GetCatalogCarByVin @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<CatalogueCar?, GetCatalogCarByVin.Params>() {

    override suspend fun run(params: Params) = execute {
        // When the response carries no data the result is null, so callers must handle a missing
        // car.
        api.getCatalogueCarByVin(params.id).data?.asCatalogueCar()
    }

    class Params(
        val id: String
    )
}
