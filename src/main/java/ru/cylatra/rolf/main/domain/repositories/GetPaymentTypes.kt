/*
 * Loads payment types for a payment id through MainApiV3 and returns the PaymentTypeResponse as a
 * Flow of Resource. The API call runs inside execute from Repository2.NoConverter, keeping only
 * the data field.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.PaymentTypeResponse

class GetPaymentTypes @Inject constructor(
    private val api: MainApiV3
): Repository2.NoConverter<PaymentTypeResponse, GetPaymentTypes.Params>() {

    /**
     * paymentId is nullable and goes to getPaymentTypesN unchanged.
     */
    class Params(
        val paymentId: String?
    )

    override suspend fun run(params: Params): Flow<Resource<PaymentTypeResponse>> = execute {
        api.getPaymentTypesN(params.paymentId).data
    }
}
