/*
 * Fetches inspection prices for a promo code. run passes the code from Params to
 * MainApiV3.getInspectionsPricesPromocode inside the inherited execute, which returns the
 * response's data as a Flow of Resource.
 */
package ru.cylatra.rolf.service.auto_garant_request.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.service.auto_garant_request.data.InspectionPrices

class GetInspectionPricesPromocode @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<InspectionPrices, GetInspectionPricesPromocode.Params>() {

    override suspend fun run(params: Params): Flow<Resource<InspectionPrices>> {
        return execute {
            api.getInspectionsPricesPromocode(params.promocode).data
        }
    }

    class Params(
        val promocode : String,
    )

}
