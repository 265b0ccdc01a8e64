/*
 * Fetches inspection package and service prices with no parameters and passes the response data
 * through unchanged.
 */
package ru.cylatra.rolf.service.auto_garant_request.repository

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.service.auto_garant_request.data.InspectionPrices

class GetInspectionPrices @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<InspectionPrices?, Any?>() {


    /**
     * The params value is unused, and a missing data field yields null.
     */
    override suspend fun run(params: Any?) =
        execute {
            api.getInspectionsPrices().data
        }
}
