/*
 * Sends a leasing request for a catalogue car through the V3 API, building the request body from
 * the car's VIN, price and dcId plus the user's inputs, all inside the base class's execute.
 */
package ru.cylatra.rolf.main.domain.use_cases

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.LeasingCarRequest
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class LeasingRequest @Inject constructor(private val api: MainApiV3) :
    Repository2.NoConverter<Any, LeasingRequest.Params>() {

    class Params(
        val car: CatalogueCar,
        val userFullName: String,
        val phoneNumber: String,
        val firstPayment: Int,
        val loanTermsMonths: Int,
        val lastPayment: Int,
        val comment: String?
    )

    override suspend fun run(params: Params) = execute {
        /**
         * The price and the first and last payments are converted to Double, the term stays an
         * Int, and a null comment is passed on unchanged.
         */
        api.sendCarLeasingRequest(
            LeasingCarRequest(
                params.userFullName, params.phoneNumber, params.car.vin, params.car.price.toDouble(),
                params.firstPayment.toDouble(), params.car.dcId, params.loanTermsMonths, params.lastPayment.toDouble(), params.comment
            )
        )
    }
}
