/*
 * Collects payment-types resources. It updates the second loading flag and mLoading, stores the
 * response, then lets the view model set up payment ways from the whole resource.
 */
package ru.cylatra.rolf.payment_methods.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.PaymentTypesResponse

internal class PaymentTypesCollector(
    private val viewModel: PaymentMethodsViewModel,
) : FlowCollector<Resource<PaymentTypesResponse?>> {
    override suspend fun emit(types: Resource<PaymentTypesResponse?>) {
        // Only the second slot changes here, because the first belongs to the invoice collectors.
        viewModel.customLoading = viewModel.customLoading.first to (types is Resource.Loading)
        viewModel.mLoading.value = viewModel.customLoading.first || viewModel.customLoading.second
        viewModel.mPaymentTypes.value = types.data
        viewModel.setupPaymentWays(types)
    }
}
