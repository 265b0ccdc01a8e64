/*
 * Builds GetInvoice params from notification data and forwards every value of the resulting
 * invoice flow into the given collector.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.main.domain.repositories.GetInvoice

internal suspend fun ServiceInvoiceViewmodel.emitInvoiceFor(
    collector: FlowCollector<Any?>,
    data: NotificationData,
) {
    val flow = getInvoice(GetInvoice.Params(data))
    // emitAll suspends until the invoice flow completes.
    collector.emitAll(flow)
}
