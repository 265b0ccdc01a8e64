/*
 * Refreshes the pay button's enabled state and label each time the selected payment type changes.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import ru.cylatra.rolf.R

internal class PaymentButtonUpdater(
    private val viewModel: ServiceInvoiceViewmodel,
    private val owner: ServiceInvoiceFragment
) : (PaymentTypeUi?) -> Unit {
    override fun invoke(ui: PaymentTypeUi?) {
        val ways = viewModel.paymentWays.value
        // A null ways list counts as zero, so with zero or one payment way the button keeps its
        // current state and text.
        if ((ways?.size ?: 0) > 1) {
            owner.binding.pay.isEnabled =
                ui != null && owner.binding.accept.isChecked
            owner.binding.pay.text =
                if (ui?.paymentTypeId == 1) {
                    if (ui.maskedPan.isNotEmpty()) {
                        owner.getString(R.string.pay_type_card_format, ui.maskedPan)
                    } else {
                        owner.getString(R.string.pay_type_card)
                    }
                } else {
                    ui?.paymentName
                }
        }
    }
}
