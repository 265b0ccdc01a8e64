/*
 * Builds an EntryInvoiceState from an optional entry-and-invoice pair and optional payment types,
 * as a suspend function object usable wherever a two-argument mapper is expected.
 */
package ru.cylatra.rolf.payment_methods.ui

import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.PaymentTypesResponse
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.profile.features.entries.features.service.invoice.EntryInvoiceState

internal class EntryInvoiceStateFactory :
    suspend (Pair<ServiceHistoryEntry, Invoice>?, PaymentTypesResponse?) -> EntryInvoiceState? {
    override suspend fun invoke(
        pair: Pair<ServiceHistoryEntry, Invoice>?,
        paymentTypes: PaymentTypesResponse?,
    ) = pair?.run {
        // A null pair yields null, while a null paymentTypes still produces a state.
        EntryInvoiceState(first ?: return@run null, second, paymentTypes)
    }
}
