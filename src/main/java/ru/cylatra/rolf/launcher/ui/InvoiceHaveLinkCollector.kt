/*
 * Turns each pair of a notification and an optional service history entry into a screen in the
 * selected tab. It first picks an invoice from the entry, then opens either the payment-methods
 * screen or the service-invoice screen. If there is no selected tab fragment or router, the safe
 * calls skip navigation.
 */
package ru.cylatra.rolf.launcher.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.help_on_road.tech_card.data.PaymentScreenType
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

internal class InvoiceHaveLinkCollector(
    private val activity: LauncherActivity
) : FlowCollector<Pair<NotificationData, ServiceHistoryEntry?>> {

    override suspend fun emit(value: Pair<NotificationData, ServiceHistoryEntry?>) {
        value.also { (data, serviceEntry) ->
            // Invoice with the notification's payment id (any invoice if it has none), else the first one
            val invoice: Invoice? = serviceEntry
                ?.invoices
                ?.find { data.paymentId.isNullOrEmpty() || it.paymentId == data.paymentId }
                ?: serviceEntry
                    ?.invoices
                    ?.firstOrNull()

            // Example: the id is "p9" and the invoices are [A with "p0"]. No invoice matches, so
            // the fallback gives A and this branch runs. With a null or empty id and a null entry
            // or an empty invoice list, invoice stays null and the else branch runs.
            if (!data.paymentId.isNullOrEmpty() || invoice != null) {
                activity
                    .getSelectedTabFragment()
                    ?.router
                    ?.navigateTo(Screens.paymentMethodsInvoice(data, PaymentScreenType.DEFAULT, serviceEntry, invoice))
            } else {
                activity
                    .getSelectedTabFragment()
                    ?.router
                    ?.navigateTo(Screens.serviceInvoice(data))
            }
        }
    }

}
