/*
 * Maps one upstream value to the payment-types stream by casting it to String and passing it as
 * the repository's parameter. The value must be a non-null String, or the cast throws.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.PaymentTypesResponse
import ru.cylatra.rolf.main.domain.repositories.GetPaymentTypesRepository

class FetchPaymentTypesFlatMap(
    private val viewmodel: ServiceInvoiceViewmodel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<PaymentTypesResponse?>>,
        value: Any?,
    ) {
        // emitAll suspends until the repository flow completes, so all results for this value are
        // emitted before invoke returns.
        collector.emitAll(
            viewmodel.getPaymentTypesRepository.invoke(
                GetPaymentTypesRepository.Params(
                    value as String,
                ),
            ),
        )
    }
}
