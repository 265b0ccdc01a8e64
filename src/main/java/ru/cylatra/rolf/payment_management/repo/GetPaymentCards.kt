/*
 * Fetches the payment card list from the API and hands it to execute; the list type is nullable,
 * so callers must handle null as well as empty.
 */
package ru.cylatra.rolf.payment_management.repo

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.payment_management.models.PaymentCardModel

class GetPaymentCards @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<PaymentCardModel>?, Unit>() {

    override suspend fun run(params: Unit) = execute {
        api.getPaymentCards().data
    }
}
