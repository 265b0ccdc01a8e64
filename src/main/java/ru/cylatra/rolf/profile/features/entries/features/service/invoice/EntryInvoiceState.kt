package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.PaymentTypesResponse
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

/**
 * What an invoice payment screen shows: the service entry (absent when the invoice came from a
 * notification), the invoice and the payment types offered for it.
 */
data class EntryInvoiceState(
    val serviceHistoryEntry: ServiceHistoryEntry?,
    val invoice: Invoice?,
    val paymentTypesResponse: PaymentTypesResponse?,
)
