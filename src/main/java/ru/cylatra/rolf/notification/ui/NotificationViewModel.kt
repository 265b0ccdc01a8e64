/*
 * Backs a notifications screen with paged lists: read, new, a list chosen by type, and broadcasts,
 * where the typed and broadcast lists get day headers. It also runs mark-as-read, mark-all,
 * search-filter lookup, invoice loading and agreement loading. Callers push input through the
 * submit and set methods into MutableStateFlows, and the derived flows react to those values. Both
 * mark actions call getNotificationsRepository.invalidate() once they get a result.
 * invalidateAfterRead must be declared before init, because init collects it.
 */
package ru.cylatra.rolf.notification.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import javax.inject.Inject
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.api.responses.data.notification.Notification
import ru.cylatra.rolf.main.api.responses.data.notification.Notifications
import ru.cylatra.rolf.main.domain.repositories.BroadcastNotificationsRepository
import ru.cylatra.rolf.main.domain.repositories.GetAgreement
import ru.cylatra.rolf.main.domain.repositories.GetInvoice
import ru.cylatra.rolf.main.domain.repositories.GetNotificationsRepository
import ru.cylatra.rolf.main.domain.repositories.GetSearchFilterById
import ru.cylatra.rolf.main.domain.repositories.MarkAllAsRead
import ru.cylatra.rolf.main.domain.repositories.MarkAsRead
import ru.cylatra.rolf.main.model.Agreement
import ru.cylatra.rolf.main.model.Status

class NotificationViewModel @Inject constructor(
    private val getNotificationsRepository: GetNotificationsRepository,
    internal val markAllAsRead: MarkAllAsRead,
    internal val getSearchFilterById: GetSearchFilterById,
    internal val markAsRead: MarkAsRead,
    private val getAgreement: GetAgreement,
    internal val dateUtils: DateUtils,
    private val broadcastNotificationsRepository: BroadcastNotificationsRepository,
    internal val getInvoice: GetInvoice
) : BaseViewModel() {


    /**
     * Holds the last value given to submitNotificationData, and starts as null.
     */
    private val notificationData = MutableStateFlow<NotificationData?>(null)

    private val mFromPush = MutableStateFlow(false)
    val fromPush: StateFlow<Boolean> = mFromPush.asStateFlow()

    /**
     * Passed unchanged as GetNotificationsRepository.Params by notifications, so 0 and 1 request
     * the same lists as newNotifications and readNotifications.
     */
    private val mType = MutableStateFlow(0)
    val type = mType.asStateFlow()

    /**
     * Stays null until setCurrentId gets a non-null id, and no mark-as-read request is made before
     * then.
     */
    private val chosenId = MutableStateFlow<String?>(null)
    internal val chosenFilterId = MutableStateFlow<String?>(null)

    private val _tabSelected = MutableStateFlow(0)

    fun setSelectedTab(position: Int) {
        _tabSelected.value = position
    }

    val tabSelected = _tabSelected.asStateFlow()

    /**
     * Each trigger stores a new Event around a fresh Any(), so repeated taps give a new value that
     * StateFlow does not drop as equal.
     */
    private val markAllEvent = MutableStateFlow<Event<Any>?>(null)
    private val markAsReadEvent = MutableStateFlow<Event<Any>?>(null)

    internal val mAgreementStatus = MutableStateFlow<Status?>(null)
    val agreementStatus = mAgreementStatus.asStateFlow()

    internal val mInvoiceHaveLink = MutableSharedFlow<Pair<NotificationData, ServiceHistoryEntry?>>()
    val invoiceHaveLink = mInvoiceHaveLink.asSharedFlow()

    internal val mInvoicePaid = MutableSharedFlow<ServiceHistoryEntry?>()
    val invoicePaid = mInvoicePaid.asSharedFlow()

    /**
     * The flow wrapper delays the repository call until the first collection, and cachedIn keeps
     * the loaded pages in viewModelScope so later collectors reuse them.
     */
    internal val readNotifications =
        flow { emitAll(getNotificationsRepository(GetNotificationsRepository.Params(1))) }
            .cachedIn(viewModelScope)

    internal val newNotifications =
        flow { emitAll(getNotificationsRepository(GetNotificationsRepository.Params(0))) }
            .cachedIn(viewModelScope)

    fun submitType(page: Int) {
        mType.value = page
    }

    fun submitFromPush(fromPush: Boolean) {
        mFromPush.value = fromPush
    }

    fun submitNotificationData(data: NotificationData) {
        notificationData.value = data
    }

    fun setCurrentId(id: String?) {
        chosenId.value = id
    }

    fun setFilterCurrentId(id: String) {
        chosenFilterId.value = id
    }

    // Marks the chosen notification as read and refreshes the lists on success
    private val invalidateAfterRead =
        markAsReadEvent.filterNotNull()
            .combine(chosenId.filterNotNull()) { _, id -> id }
            .flatMapLatest { id ->
                markAsRead.invoke(MarkAsRead.Params(id))
            }.onEach {
                // Invalidates only when the result carries non-null data. combine re-emits when
                // either input changes, so a new chosenId set after any earlier markAsRead() call
                // also marks that id.
                it.data?.apply {
                    getNotificationsRepository.invalidate()
                }
            }
            .shareIn(viewModelScope, started = SharingStarted.Eagerly, replay = 1)

    // Below invalidateAfterRead: initializers and init run in source order.
    init {
        // Keeps a collector on the shared flow for the view model's whole life.
        viewModelScope.launch {
            invalidateAfterRead.collect()
        }
    }


    /**
     * flatMapLatest drops the paging stream of the previous type as soon as submitType changes it.
     */
    val notifications = type
        .flatMapLatest { getNotificationsRepository(GetNotificationsRepository.Params(it)) }
        .map {
            it.map { notification -> Notifications.Item(notification) }
        }
        .map { data ->
            // Adds a day header before the first item of each day
            data.insertSeparators { before: Notifications.Item?, after: Notifications.Item? ->
                val afterDay = after?.let { dateUtils.getFormattedRolfDate(it.item.created) }
                // For items dated A, A, B, this puts header A before the first item, nothing
                // between the two A items, and header B before the third. At the end, after is
                // null, so no trailing header is added.
                val beforeDay = before?.let { dateUtils.getFormattedRolfDate(it.item.created) }
                if (afterDay != null && afterDay != beforeDay) Notifications.Date(afterDay) else null
            }
        }
        .cachedIn(viewModelScope)

    /**
     * Each call triggers one markAllAsRead request through markAll.
     */
    fun markAllAsRead() {
        markAllEvent.value = Event(Any())
    }

    fun markAsRead() {
        markAsReadEvent.value = Event(Any())
    }

    /**
     * Every Resource is passed to handle(), but only Success data goes on to invalidation.
     * WhileSubscribed(5000) stops the upstream 5 seconds after the last subscriber leaves, and
     * replay keeps the last result.
     */
    val markAll =
        markAllEvent
            .filterNotNull()
            .flatMapLatest { markAllAsRead.invoke(Unit) }
            .onEach {
                it.handle()
            }
            .mapNotNull { (it as? Resource.Success<Boolean>)?.data }
            .onEach { getNotificationsRepository.invalidate() }
            .shareIn(
                viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                replay = 1
            )

    /**
     * Not shared, so each collector runs its own lookup. Only Success resources pass, and their
     * data can still be null.
     */
    val searchFilter = chosenFilterId
        .filterNotNull()
        .flatMapLatest { getSearchFilterById.invoke(GetSearchFilterById.Params(it)) }
        .onEach { it.handle() }
        .filter { it is Resource.Success }
        .map { it.data }

    /**
     * Uses the same day-header rule as notifications, applied to broadcast items.
     */
    val broadcast =
        flow { emitAll(broadcastNotificationsRepository(Unit)) }
            .map {
                it.map { notification -> Notifications.Item(notification) }
            }
            .map { data ->
                // Adds a day header before the first item of each day
                data.insertSeparators { before: Notifications.Item?, after: Notifications.Item? ->
                    val afterDay = after?.let { dateUtils.getFormattedRolfDate(it.item.created) }
                    val beforeDay = before?.let { dateUtils.getFormattedRolfDate(it.item.created) }
                    if (afterDay != null && afterDay != beforeDay) Notifications.Date(afterDay) else null
                }
            }
            .cachedIn(viewModelScope)

    /**
     * Raises the loading flag first, then runs loadInvoice in viewModelScope.
     */
    fun getInvoice(notification: Notification) {
        mLoading.value = true
        viewModelScope.launch {
            loadInvoice(notification)
        }
    }

    /**
     * The callback and the loading reset run once for each emitted resource with non-null data.
     * That can happen several times, or never, in one collection.
     */
    fun getAgreement(requestId: String, agreementSuccess: (Agreement) -> Unit) {
        launch {
            try {
                getAgreement.invoke(GetAgreement.Params(requestId)).collect { resource ->
                    resource.handle()
                    resource.data?.let { agreement ->
                        mLoading.value = false
                        mAgreementStatus.value = agreement.status
                        agreementSuccess(agreement)
                    }
                }
            } catch (e: Exception) {
                // An exception from the collection also clears loading before the default error
                // handling runs.
                mLoading.value = false
                handleErrorByDefault(e)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears any loading state left when the view model is destroyed.
        resetLoading()
    }
}
