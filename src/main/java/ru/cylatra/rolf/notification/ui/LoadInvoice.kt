/*
 * Loads the invoice behind a notification and turns each resource state into view-model state:
 * loading sets the loading flag, errors other than cancellation become a failure event, and
 * success emits to either mInvoiceHaveLink or mInvoicePaid. The notification's JSON data is parsed
 * once and used both as the request parameter and to pick the outcome.
 */
package ru.cylatra.rolf.notification.ui

import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.api.responses.data.notification.Notification
import ru.cylatra.rolf.main.domain.repositories.GetInvoice
import timber.log.Timber

internal suspend fun NotificationViewModel.loadInvoice(notification: Notification) {
    try {
        val notificationData = Gson().fromJson(notification.data, NotificationData::class.java)
        // A null parse result throws at !! and falls into the catch below, which also clears
        // loading.
        getInvoice.invoke(GetInvoice.Params(notificationData!!)).filterNotNull().collect(object: FlowCollector<Resource<Pair<ServiceHistoryEntry?, Invoice?>?>> {
            override suspend fun emit(value: Resource<Pair<ServiceHistoryEntry?, Invoice?>?>) {
                when (value) {
                    is Resource.Loading -> mLoading.value = true
                    is Resource.Error -> {
                        mLoading.value = false
                        // Cancellation is only logged, so no failure event is raised.
                        if (value.failure is Failure.Canceled) {
                            Timber.d("canceled")
                        } else {
                            mFailure.value = Event(value.failure)
                        }
                    }
                    is Resource.Success -> {
                        val serviceHistoryEntry = value.data?.first
                        val invoice = value.data?.second
                        val deeplinkInvoice = serviceHistoryEntry?.invoices?.firstOrNull { it.sberLink == notificationData.paymentUrl }
                        // Any one of these counts as payable: an entry invoice whose sberLink
                        // equals the notification's paymentUrl, a non-empty paymentId, or a
                        // returned invoice; with none of them the entry goes to mInvoicePaid.
                        if (deeplinkInvoice != null || notificationData.paymentId?.isNotEmpty() == true || invoice != null) {
                            mInvoiceHaveLink.emit(notificationData to serviceHistoryEntry)
                        } else {
                            mInvoicePaid.emit(serviceHistoryEntry)
                        }
                        mLoading.value = false
                    }
                }
            }
        })
    } catch (e: Exception) {
        mLoading.value = false
        handleErrorByDefault(e)
    }
}
