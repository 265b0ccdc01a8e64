/*
 * Submits a payment with a chosen payment type and returns a UI model built from the server reply.
 * Params carries the payment id, type id, optional amount and optional saved binding. The request
 * is built from them and sent inside execute. The response's data and status are both passed to
 * the converter.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.PaymentForTypeRequest
import ru.cylatra.rolf.profile.features.entries.features.service.invoice.PaymentForTypeUi

class SendPaymentForTypeRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<PaymentForTypeUi?, SendPaymentForTypeRepository.Params>() {

    /**
     * amount and bindingId may be null, and bindingId defaults to null.
     */
    class Params(val paymentId: String, val paymentTypeId: Long, val amount: Double?, val bindingId: String? = null)

    override suspend fun run(params: Params): Flow<Resource<PaymentForTypeUi?>> = execute {
        val request = PaymentForTypeRequest(
            params.paymentId,
            params.paymentTypeId,
            params.amount,
            params.bindingId.takeIf { it.isNullOrBlank().not() }
        )
        val response = api.sendPaymentForType(request)
        /**
         * The status is handed on alongside the data, so the converter gets both.
         */
        PaymentForTypeUi.convertFromPaymentForTypeResponse(response.data, response.status)
    }
}
