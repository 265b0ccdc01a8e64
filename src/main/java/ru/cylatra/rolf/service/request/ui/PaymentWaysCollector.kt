/*
 * Collects payment-ways resources and passes each through the view model's handle, which stores
 * the payments list in mPaymentWays.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.requests.SourcePayments

internal class PaymentWaysCollector(private val viewModel: ServiceRequestViewmodel) :
    FlowCollector<Resource<SourcePayments?>> {
    override suspend fun emit(resource: Resource<SourcePayments?>) {
        // Written only on success; null data stores null.
        viewModel.handle(resource, doOnSuccess = {
            viewModel.mPaymentWays.value = it.data?.payments
        })
    }
}
