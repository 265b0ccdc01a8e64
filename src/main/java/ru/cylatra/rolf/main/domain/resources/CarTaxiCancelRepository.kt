/*
 * Cancels a car taxi order through MainApiV3, with the call wrapped in Repository2's execute and
 * no result conversion.
 */
package ru.cylatra.rolf.main.domain.resources

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3

class CarTaxiCancelRepository @Inject constructor(
    private val apiV3: MainApiV3
) : Repository2.NoConverter<Any, CarTaxiCancelRepository.Params>() {

    override suspend fun run(params: Params) = execute {
        // The reason is always the fixed customer-refusal text; only the order id and type come
        // from params.
        apiV3.canselCarTaxiOrder(CarTaxiCanselBody(params.orderId, "отказ клиента", params.type))
    }

    class Params(val orderId: String?, val type: String)
}
