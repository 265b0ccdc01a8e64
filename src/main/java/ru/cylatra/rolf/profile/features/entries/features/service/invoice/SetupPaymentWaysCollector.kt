/*
 * Hands each resource to the viewmodel's setupPaymentWays, then forwards its data if present.
 * Because the viewmodel call comes first, it has already seen the resource even if the downstream
 * emit suspends or throws.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.PaymentTypesResponse

class SetupPaymentWaysCollector(
    private val collector: FlowCollector<PaymentTypesResponse>,
    private val viewmodel: ServiceInvoiceViewmodel,
) : FlowCollector<Resource<PaymentTypesResponse>> {
    override suspend fun emit(
        value: Resource<PaymentTypesResponse>,
    ) {
        // Every resource state updates the payment ways, only loaded data goes on downstream
        viewmodel.setupPaymentWays(
            value,
        )
        value.data?.let {
            collector.emit(it)
        }
    }
}
