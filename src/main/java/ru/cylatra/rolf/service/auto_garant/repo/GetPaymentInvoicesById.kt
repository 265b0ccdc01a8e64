/*
 * Loads the payment state and invoices of one object from MainApiV3, by objectId and a
 * PaymentObjectType, and returns the response's data through the inherited execute.
 */
package ru.cylatra.rolf.service.auto_garant.repo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.service.auto_garant.data.PaymentInvoices

class GetPaymentInvoicesById @Inject constructor(

    val api: MainApiV3,
) : Repository2.NoConverter<PaymentInvoices, GetPaymentInvoicesById.Params>() {

    override suspend fun run(params: Params): Flow<Resource<PaymentInvoices>> {
        return execute {

            // objectType is sent as the constant's name, so PaymentObjectType.TECH becomes "TECH",
            // and renaming a constant changes the value the request sends.
            api.getPaymentInvoicesById(
                params.objectId,
                params.objectType.name
            ).data
        }
    }

    class Params(
        val objectId: String,
        val objectType: PaymentObjectType
    )
}
