/*
 * Handles a chosen payment type: posts it as the current pay way and resubmits the loaded ways
 * with only the matching entry marked.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

internal class PaymentTypeSelectionListener(
    private val owner: ServiceInvoiceFragment
) : (PaymentTypeUi) -> Unit {
    override fun invoke(selectedInvoiceCard: PaymentTypeUi) {
        owner.viewModel.currentPayWay.postValue(selectedInvoiceCard)
        owner.viewModel.paymentWays.value?.let { ways ->
            owner.adapter.submitList(
                ways.map {
                    // Both the type id and the bindingId must match, so entries that share a type
                    // id stay distinct.
                    it.copy(
                        isSelected = it.paymentTypeId == selectedInvoiceCard.paymentTypeId
                            && it.bindingId == selectedInvoiceCard.bindingId
                    )
                }
            )
        }
    }
}
