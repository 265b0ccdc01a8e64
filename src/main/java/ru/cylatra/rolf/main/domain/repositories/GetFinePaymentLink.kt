/*
 * Requests a payment link for a fine from the main API using the fine's uin, which is null when no
 * fine is passed, and returns the response data unconverted.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.FineDescription
import ru.cylatra.rolf.main.api.responses.FinePaymentLink

class GetFinePaymentLink @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<FinePaymentLink?, GetFinePaymentLink.Params>() {

    class Params(val fine: FineDescription?)

    override suspend fun run(params: Params) = execute { api.getFinePaymentLink(params.fine?.uin).data }
}
