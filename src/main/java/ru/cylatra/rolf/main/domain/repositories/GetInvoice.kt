/*
 * Loads the service-history entry and the matching invoice for a notification, sharing one running
 * request among concurrent callers with the same notification fields. run hands fetchInvoice to
 * execute; fetchInvoice looks up or registers a lazy Deferred in a mutex-guarded map keyed by
 * cacheKey, then awaits it. The Deferred's body, executeInvoiceFetch, tries the payment-invoices
 * endpoint first. It falls back to the service-history endpoint by agId only when the notification
 * does not point at a payment. The map and mutex are the only state shared between calls, and each
 * entry is removed when its request finishes.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.service.auto_garant.repo.PaymentObjectType

class GetInvoice @Inject constructor(private val api: MainApiV3) :
    Repository2.NoConverter<Pair<ServiceHistoryEntry?, Invoice?>, GetInvoice.Params>() {

    /**
     * Guards every read and write of inFlightRequests, including the removal in the request's
     * finally block.
     */
    private val inFlightMutex = Mutex()
    /**
     * Holds at most one Deferred per key; an entry lives only while its request has not finished.
     */
    private val inFlightRequests = mutableMapOf<String, Deferred<Pair<ServiceHistoryEntry?, Invoice?>>>()

    override suspend fun run(params: Params): Flow<Resource<Pair<ServiceHistoryEntry?, Invoice?>>> =
        execute { fetchInvoice(params.notification) }

    /**
     * Несколько одновременных вызовов с одним payload уведомления
     * получают ссылку на один запрос и получают его результат.
     */
    private suspend fun fetchInvoice(
        notification: NotificationData,
    ): Pair<ServiceHistoryEntry?, Invoice?> = coroutineScope {
        val requestKey = cacheKey(notification)
        val request = inFlightMutex.withLock {
            val existing = inFlightRequests[requestKey]
            // A completed or cancelled Deferred is never reused; a new request replaces it under
            // the same key.
            if (existing != null && !existing.isCompleted && !existing.isCancelled) {
                existing
            } else {
                // The request runs detached from the job of the caller that created it, and it is
                // registered under the key before any work begins.
                CoroutineScope(coroutineContext.minusKey(Job)).async(start = CoroutineStart.LAZY) {
                    try {
                        executeInvoiceFetch(notification)
                    } finally {
                        inFlightMutex.withLock {
                            // The identity check stops a finishing request from removing a newer
                            // Deferred that replaced it under the same key.
                            if (inFlightRequests[requestKey] === this) {
                                inFlightRequests.remove(requestKey)
                            }
                        }
                    }
                }.also { inFlightRequests[requestKey] = it }
            }
        }
        // The Deferred is started only after the withLock block has registered it and released the
        // mutex; a caller that got an already started Deferred skips this and just awaits.
        if (!request.isActive) request.start()
        request.await()
    }

    private suspend fun executeInvoiceFetch(
        notification: NotificationData,
    ): Pair<ServiceHistoryEntry?, Invoice?> {
        // Any exception from the payment lookup becomes null here, so the history fallback can
        // still run.
        val paymentInvoices = runCatching { loadPaymentEntry(notification) }.getOrNull()
        if (paymentInvoices != null && hasInvoiceLinkWithoutPaymentId(paymentInvoices)) {
            return paymentInvoices
        }

        // For payment-style notifications the history endpoint is never tried; a failed payment
        // lookup yields a pair of two nulls.
        if (shouldUsePaymentInvoices(notification)) return paymentInvoices ?: (null to null)

        return loadHistoryEntry(notification)
    }

    /**
     * A non-blank paymentId always returns false. For example, a blank paymentId with type 45
     * returns true.
     */
    private fun shouldUsePaymentInvoices(notification: NotificationData): Boolean {
        val hasExactPaymentId = !notification.paymentId.isNullOrBlank()
        if (hasExactPaymentId) return false

        return !notification.paymentUrl.isNullOrBlank() ||
            notification.type == 37 ||
            notification.type == 45 ||
            notification.type == 47 ||
            notification.type == 65 ||
            notification.type == 66
    }

    private suspend fun loadPaymentEntry(
        notification: NotificationData,
    ): Pair<ServiceHistoryEntry?, Invoice?>? {
        // Without an object id no payment endpoint is called.
        val objectId = paymentInvoicesObjectId(notification) ?: return null
        val payType = when (notification.type) {
            37 -> PaymentObjectType.EVA
            45 -> PaymentObjectType.INSP
            47 -> PaymentObjectType.TECH
            65 -> PaymentObjectType.OPTI
            66 -> PaymentObjectType.ULT
            else -> null
        }
        // The type-specific lookup comes first; then every PaymentObjectType is tried in
        // declaration order, and the first non-null mapped response wins.
        payType?.let { type ->
            runCatching { api.getPaymentInvoicesById(objectId, type.name).data }
                .getOrNull()
                ?.mapToServiceHistoryEntry()
                ?.let { return it to it.resolveInvoice(notification) }
        }

        PaymentObjectType.values().forEach { type ->
            runCatching { api.getPaymentInvoicesById(objectId, type.name).data }
                .getOrNull()
                ?.mapToServiceHistoryEntry()
                ?.let { return it to it.resolveInvoice(notification) }
        }
        return null
    }

    /**
     * Precedence is objectId, then hid, then agId. For example, objectId 0, hid blank and agId 12
     * give "12".
     */
    private fun paymentInvoicesObjectId(notification: NotificationData): String? =
        notification.objectId.takeIf { it != 0L }?.toString()
            ?: notification.hid.takeUnless { it.isNullOrBlank() }
            ?: notification.agId.takeIf { it != 0 }?.toString()

    private fun hasInvoiceLinkWithoutPaymentId(
        paymentInvoices: Pair<ServiceHistoryEntry?, Invoice?>,
    ): Boolean {
        // Checks both the resolved invoice and all invoices of the entry.
        val invoices = buildList {
            paymentInvoices.second?.let(::add)
            paymentInvoices.first?.invoices?.let(::addAll)
        }
        return invoices.any { invoice ->
            invoice.paymentId.isNullOrBlank() && listOfNotNull(
                invoice.link,
                invoice.sberLink,
                invoice.sberLinkEva,
            ).any { it.isNotBlank() }
        }
    }

    /**
     * Tries a paymentId match first, then a paymentUrl match against any of the three links.
     * Otherwise it returns the sole invoice, or null when there are none or several.
     */
    private fun ServiceHistoryEntry.resolveInvoice(notification: NotificationData): Invoice? {
        val invoices = invoices.orEmpty()
        notification.paymentId.takeUnless { it.isNullOrBlank() }?.let { paymentId ->
            invoices.firstOrNull { it.paymentId == paymentId }?.let { return it }
        }
        notification.paymentUrl.takeUnless { it.isNullOrBlank() }?.let { paymentUrl ->
            invoices.firstOrNull { invoice ->
                listOfNotNull(invoice.sberLink, invoice.sberLinkEva, invoice.link).any {
                    it == paymentUrl
                }
            }?.let { return it }
        }
        return invoices.singleOrNull()
    }

    private suspend fun loadHistoryEntry(
        notification: NotificationData,
    ): Pair<ServiceHistoryEntry?, Invoice?> {
        // An agId of 0 makes no call and returns a pair of two nulls. Exceptions from this call
        // are not caught and reach await.
        val entry = notification.agId
            .takeIf { it != 0 }
            ?.let { api.getServiceHistoryEntry(it).data }

        return entry to entry?.invoice(notification.paymentId)
    }

    // Ключ дедупликации только по осмысленным полям payload уведомления.
    private fun cacheKey(notification: NotificationData): String = listOf(
        notification.type.toString(),
        notification.agId.takeIf { it != 0 }?.let { "agId=$it" },
        notification.hid.takeUnless { it.isNullOrBlank() }?.let { "hid=$it" },
        notification.objectId.takeIf { it != 0L }?.let { "objectId=$it" },
        notification.paymentId.takeUnless { it.isNullOrBlank() }?.let { "paymentId=$it" },
        notification.paymentUrl.takeUnless { it.isNullOrBlank() }?.let { "paymentUrl=$it" },
    ).filterNotNull().joinToString("|")

    /**
     * Carries the notification that both the request key and the lookups are derived from.
     */
    class Params(val notification: NotificationData)
}
