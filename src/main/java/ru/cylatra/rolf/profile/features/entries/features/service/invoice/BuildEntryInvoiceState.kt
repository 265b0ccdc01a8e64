/*
 * Unpacks a service-history entry paired with its invoice, together with a payment-types response,
 * into an EntryInvoiceState in entry, invoice, response order.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.PaymentTypesResponse
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

internal fun buildEntryInvoiceState(
    pair: Pair<ServiceHistoryEntry, Invoice>,
    response: PaymentTypesResponse,
): EntryInvoiceState = EntryInvoiceState(
    pair.first,
    pair.second,
    response,
)
