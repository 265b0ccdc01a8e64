/*
 * Sends a payment-status update for an object through the v3 API inside the base class's execute
 * block, and returns the data field of the response.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.UpdatePaymentStatusRequest

class UpdatePaymentStatus @Inject constructor(private val mainApiV3: MainApiV3) :
    Repository2.NoConverter<Boolean?, UpdatePaymentStatus.Params>() {

    override suspend fun run(params: Params) = execute {
        // Missing params fall back to 0 or an empty string, so the request is always built and
        // sent even when fields are null.
        val request = UpdatePaymentStatusRequest(
            params.id ?: 0,
            params.objectType ?: "",
            params.paymentId ?: 0
        )
        mainApiV3.updatePaymentStatus(request).data
    }

    data class Params(val id: Int?, val objectType: String?, val paymentId: Int?)
}
