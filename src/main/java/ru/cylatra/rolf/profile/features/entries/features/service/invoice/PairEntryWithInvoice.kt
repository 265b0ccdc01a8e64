/*
 * Builds a pair with the entry first and the invoice second, the reverse of the parameter order.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

internal fun pairEntryWithInvoice(
    invoice: Invoice,
    entry: ServiceHistoryEntry
): Pair<ServiceHistoryEntry, Invoice> {
    return Pair(entry, invoice)
}
