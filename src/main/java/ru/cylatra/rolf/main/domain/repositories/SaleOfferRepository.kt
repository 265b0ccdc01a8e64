/*
 * Sends a sale offer for a car, with a city and an optional comment, and returns the server's
 * result flag.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.SaleOfferRequest

class SaleOfferRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<Boolean?, SaleOfferRepository.Params>() {

    class Params(
        val carId: Int,
        val cityId: Int,
        val comment: String?
    )

    /**
     * The car id goes in as its own argument, and the city and comment go in the request body. The
     * nullable data is passed through unchanged, so null stays distinct from false.
     */
    override suspend fun run(params: Params): Flow<Resource<Boolean?>> = execute {
        api.saleOfferCar(
            carId = params.carId,
            body = SaleOfferRequest(
                cityId = params.cityId,
                comment = params.comment
            )
        ).data
    }

}
