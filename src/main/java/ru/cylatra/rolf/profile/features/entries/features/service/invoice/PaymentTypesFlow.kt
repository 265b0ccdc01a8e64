/*
 * Adapts a flow of Resource<PaymentTypesResponse> into a flow of bare responses by routing each
 * item through SetupPaymentWaysCollector. The viewmodel sees every resource, while the downstream
 * collector receives only those carrying data.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.PaymentTypesResponse

class PaymentTypesFlow(
    private val flow: Flow<Resource<PaymentTypesResponse>>,
    private val viewmodel: ServiceInvoiceViewmodel,
) : Flow<PaymentTypesResponse> {
    override suspend fun collect(
        collector: FlowCollector<PaymentTypesResponse>,
    ) {
        flow.collect(
            SetupPaymentWaysCollector(
                collector = collector,
                viewmodel = viewmodel,
            ),
        )
    }
}
