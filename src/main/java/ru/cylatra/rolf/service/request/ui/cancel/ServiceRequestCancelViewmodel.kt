/*
 * A view model that loads cancellation reasons and cancels a service request, either for the
 * stored user entry or for ids passed in from a push. Reasons flow from getCancelReasons through
 * handle, and only non-null data is shared. A cancellation runs only after submitUserEntry has
 * given a non-null entry and cancel has been called; then cancelRequest runs, analytics is logged
 * and each result is wrapped in an Event.
 */
package ru.cylatra.rolf.service.request.ui.cancel

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.CancelReason
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.repositories.GetServiceHistoryByHid
import ru.cylatra.rolf.service.request.domain.CancelReasons
import ru.cylatra.rolf.service.request.domain.CancelRequest
import ru.cylatra.rolf.service.request.domain.CancelRequestFromPush

class ServiceRequestCancelViewmodel @Inject constructor(
    private val cancelRequest: CancelRequest,
    private val cancelRequestFromPush: CancelRequestFromPush,
    private val getCancelReasons: CancelReasons,
    private val getServiceHistoryByHid: GetServiceHistoryByHid,
) : BaseViewModel() {

    private val mServiceEntry = MutableStateFlow<ServiceHistoryEntry?>(null)
    private val mHid = MutableStateFlow<String?>(null)

    /**
     * WhileSubscribed(5000) keeps the request alive for five seconds after the last collector
     * leaves, and replay = 1 gives new collectors the last list at once.
     */
    val cancelReasons: SharedFlow<List<CancelReason>> = flow { emitAll(getCancelReasons(Unit)) }
        .onEach { handle(it) }
        .mapNotNull { it.data }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), replay = 1)

    /**
     * Stays null until the first cancel call, so filterNotNull keeps the combine below from firing
     * before then.
     */
    private val cancelEvent = MutableStateFlow<Int?>(null)
    private val selectedReason = MutableStateFlow<CancelReason?>(null)
    private val userComment = MutableStateFlow<String?>(null)
    private val userEntry = MutableStateFlow<UserEntry?>(null)


    /**
     * Emits only once every filtered flow holds a non-null value; the comment may stay null. A
     * later submitUserEntry also re-fires the request. flatMapLatest drops an unfinished request
     * when a newer combination arrives, and analytics is logged for every emitted result.
     */
    val cancelResult = combine(
        cancelEvent.filterNotNull(),
        userEntry.filterNotNull(),
        selectedReason.filterNotNull(),
        userComment
    ) { _, userEntity, cancelReason, comment ->
        Triple(userEntity, cancelReason, comment)
    }.flatMapLatest { (user, reason, comment) ->
        cancelRequest(CancelRequest.Params(user, reason, comment))
    }
        .onEach { analyticsTracker.logEvent(AnalyticsEvent.ServiceRequestCancel) }
        .map { Event(it) }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), replay = 1)


    fun cancel(reason: CancelReason, comment: String? = null) {
        // A fresh value on every call makes the combined flow fire the request again
        cancelEvent.value = Random.nextInt()
        selectedReason.value = reason
        userComment.value = comment
    }

    /**
     * Uses the given dealer centre and client entry ids rather than the stored user entry.
     * onFinish runs only when data is exactly true.
     */
    fun cancelFromPush(reason: CancelReason, dealerCenterId: Int?, clientEntryId: Long?, comment: String?, onFinish: () -> Unit) {
        launch {
            cancelRequestFromPush(
                CancelRequestFromPush.Params(
                    clientEntryId,
                    dealerCenterId,
                    reason,
                    comment
                )
            ).collect {
                handle(it)
                if (it.data == true) {
                    onFinish()
                }
            }
        }
    }

    /**
     * A null entry does not reset anything, because filterNotNull drops it and combine keeps the
     * last non-null entry.
     */
    fun submitUserEntry(entry: UserEntry?) {
        userEntry.value = entry
    }

    fun submitHid(hid: String?) {
        mHid.value = hid
    }
}
