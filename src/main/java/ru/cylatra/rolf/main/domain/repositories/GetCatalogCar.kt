/*
 * Looks up a single catalogue car by a string id through MainApiV3 and runs the call inside
 * execute.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class GetCatalogCar @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<CatalogueCar?, GetCatalogCar.Params>() {


    override suspend fun run(params: Params) = execute {
        // Missing data yields null instead of calling asCatalogueCar.
        api.getCatalogueCar(params.id).data?.asCatalogueCar()
    }

    class Params(
        val id: String
    )
}
