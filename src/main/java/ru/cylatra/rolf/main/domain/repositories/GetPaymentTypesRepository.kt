/*
 * Fetches payment types for a payment id and emits the response data as a flow of Resource states.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.PaymentTypesResponse

class GetPaymentTypesRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<PaymentTypesResponse?, GetPaymentTypesRepository.Params>() {

    override suspend fun run(params: Params): Flow<Resource<PaymentTypesResponse?>> {
        // A blank payment id falls back to the "default" payment types
        val acceptEncoding = if (params.paymentId.isNotBlank()) params.paymentId else "default"
        // The data field of the response may be null, which the result type allows.
        return execute {
            api.getPaymentTypes(acceptEncoding).data
        }
    }

    class Params(
        val paymentId: String
    )
}
