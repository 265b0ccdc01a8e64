/*
 * Looks up a single catalogue car by a numeric Long id through MainApiV3 and runs the call inside
 * execute.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class GetCatalogCarByUid @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<CatalogueCar?, GetCatalogCarByUid.Params>() {

    override suspend fun run(params: Params) = execute {
        // A null data payload leaves the result null.
        api.getCatalogueCarByUid(params.id).data?.asCatalogueCar()
    }

    class Params(val id: Long)
}
