/*
 * Requests from the API the car used for calculation for a single user id and returns the response
 * data, which may be null.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.CarForCalculation

class GetCarForCalculation @Inject constructor(private val api: MainApiV3) :
    Repository2.NoConverter<CarForCalculation?, GetCarForCalculation.Params?>() {
    override suspend fun run(params: Params?) = execute {
        // params must not be null: a null value throws here before the request is made.
        api.getCarForCalculation(params!!.userId).data
    }

    class Params(
        val userId: Int
    )
}
