/*
 * Handles a tap on an invoice by picking the service history entry that matches the fragment's
 * payment screen type, then navigating either to the invoice details screen or to payment method
 * selection. Which screen opens depends only on whether the invoice carries a payment id. The
 * chosen entry travels with the invoice to either screen.
 */
package ru.cylatra.rolf.service.entry.order

import androidx.core.os.bundleOf
import ru.cylatra.rolf.help_on_road.tech_card.data.PaymentScreenType
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.NotificationData

internal class InvoiceClickListener(
    private val fragment: ServiceOrderScrollableFragment,
) : (Invoice) -> Unit {
    override fun invoke(invoice: Invoice) {
        // TECH, OPTI and ULT all read the same state; since this is a when expression it must
        // cover every screen type, and the value read may be null, which is passed on unchanged.
        val historyEntry = when (fragment.paymentScreenType) {
            PaymentScreenType.AUTOGARANT -> fragment.viewModel.autogarantState.value
            PaymentScreenType.TECH,
            PaymentScreenType.OPTI,
            PaymentScreenType.ULT -> fragment.viewModel.rolfNearTech.value
            PaymentScreenType.EVA -> fragment.viewModel.evaState.value
            PaymentScreenType.DEFAULT -> fragment.viewModel.actualServiceHistoryEntry.value
        }
        // A null or empty paymentId opens the invoice screen with the invoice, entry and screen
        // type packed into a bundle under fixed keys; any other value goes to payment methods
        // instead.
        if (invoice.paymentId.isNullOrEmpty()) {
            fragment.router.navigateTo(
                Screens.serviceInvoice(
                    data = bundleOf(
                        "ru.cylatra.rolf.argument_invoice" to invoice,
                        "ru.cylatra.rolf.argument_service_history_entry" to historyEntry,
                        "PAYMENT_SCREEN_TYPE" to fragment.paymentScreenType
                    )
                )
            )
        } else {
            // platform is set to -1 here, and agId becomes null when no history entry was found
            // for the current screen type.
            val notification = NotificationData(
                agId = historyEntry?.agId,
                platform = -1,
                paymentId = invoice.paymentId
            )
            fragment.router.navigateTo(
                Screens.paymentMethodsInvoice(
                    notification = notification,
                    paymentScreenType = fragment.paymentScreenType,
                    entry = historyEntry,
                    invoice = invoice
                )
            )
        }
    }
}
