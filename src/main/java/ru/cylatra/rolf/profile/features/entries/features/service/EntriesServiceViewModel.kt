/*
 * Backs a screen of service entries and paged service orders for the user's cars. Each onShown
 * call puts a new Event into showEvent, which restarts the entries and cars loads and re-keys the
 * order paging. The filter car and the history car both narrow entries by VIN and choose the carId
 * for paging, with the filter taking priority. The history car also drives document loading, and
 * navState turns that car plus its documents into a navigation state.
 */
package ru.cylatra.rolf.profile.features.entries.features.service

import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.repositories.EntriesServiceOrderPagingRepository
import ru.cylatra.rolf.main.domain.repositories.GetEntriesService
import ru.cylatra.rolf.main.domain.use_cases.GetAvailableDocuments
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.profile.features.documents.VehicleRegisterCertificateDocument
import ru.cylatra.rolf.profile.features.entries.features.service.model.EntriesHistoryData
import ru.cylatra.rolf.service.request.domain.GetMyCars
import ru.cylatra.rolf.sts.model.StsDocState

class EntriesServiceViewModel @Inject constructor(
    private val getEntriesService: GetEntriesService,
    private val entriesServiceOrder: EntriesServiceOrderPagingRepository,
    private val userDocuments: GetAvailableDocuments,
    private val myCars: GetMyCars
) : BaseViewModel() {

    /**
     * Null until onShown; each call stores a new Event around a fresh object, so the value always
     * changes and every flow built on it restarts.
     */
    private val showEvent =
        MutableStateFlow<Event<Any>?>(null)

    val filter = MutableStateFlow<Car?>(null)

    private val mIsServiceHistory = MutableStateFlow<Car?>(null)
    val isServiceHistory = mIsServiceHistory.asStateFlow()

    private val _entries = MutableStateFlow<List<ServiceHistoryEntry>>(emptyList())
    val entries: StateFlow<List<ServiceHistoryEntry>> = _entries

    /**
     * The debounce drops any result followed by another within 100 ms, so only a settled resource
     * reaches the list. handleMultiple sees each one, and results with null data are skipped. Both
     * cars must match by VIN when set: filter with VIN A and no history car keeps only VIN A
     * entries. Replay is 0, so a late collector waits for the next emission.
     */
    val entriesService: SharedFlow<List<UserEntry>> = showEvent
        .filterNotNull()
        .flatMapLatest {
            getEntriesService(Unit)
        }
        .debounce(100)
        .onEach(::handleMultiple)
        .mapNotNull { it.data }
        .combine(filter) { list, filter ->
            list.filter { filter == null || it.vin == filter.vin }
        }.combine(mIsServiceHistory) { list, filter ->
            list.filter { filter == null || it.vin == filter.vin }
        }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    /**
     * The filter's carId wins over the history car's. With no filter and a history car with carId
     * 7, paging runs with Params(7), and with neither it runs with null. Any change of the three
     * sources starts a new pager, and cachedIn shares loaded pages with later collectors.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val orders: Flow<PagingData<EntriesHistoryData>> = combine(
        filter, mIsServiceHistory, showEvent
    ) { filter, serviceFilter, _ -> filter?.carId ?: serviceFilter?.carId }
        .flatMapLatest { entriesServiceOrder(EntriesServiceOrderPagingRepository.Params(it?.toLong())) }
        .cachedIn(viewModelScope)

    fun onShown() {
        showEvent.value = Event(Any())
        resetLoading()
    }

    /**
     * A null response becomes an empty list. Cancellation is rethrown so it is not reported as a
     * failure, and any other exception is posted to mFailure.
     */
    fun getServiceOrdersOnce(carId: Long?) {
        viewModelScope.launch {
            try {
                val response = entriesServiceOrder.getAllServiceOrders(carId)
                _entries.value = response.orEmpty()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                mFailure.value = Event(Failure.handle(e))
            }
        }
    }

    fun invalidateOrders() = entriesServiceOrder.invalidate()

    /**
     * Only the refresh state counts: Loading increments the counter and every other refresh state
     * decrements it, while append and prepend states are ignored.
     */
    fun handlePagingState(state: LoadStates) {
        if (state.refresh is LoadState.Loading) {
            incrementLoading()
        } else {
            decrementLoading()
        }
    }

    /**
     * Replays the last car list and keeps the upstream alive for 5 seconds after the last
     * collector leaves.
     */
    internal val cars = showEvent
        .filterNotNull()
        .flatMapLatest {
            myCars(Unit)
        }
        .mapNotNull { it.data }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 1)

    fun getCars() = cars

    private val mTabPosition = MutableStateFlow(0)
    val tabPosition = mTabPosition.asStateFlow()

    /**
     * Documents reload only when the history car's carId changes, and the flow starts as
     * Resource.Loading.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val documents = isServiceHistory
        .filterNotNull()
        .distinctUntilChangedBy { it.carId }
        .flatMapLatest { userDocuments(GetAvailableDocuments.Params(it.carId)) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Resource.Loading())

    /**
     * Emits only after a history car is set and documents have emitted; until then it holds null,
     * and it starts at once because of Eagerly sharing.
     */
    val navState = combine(isServiceHistory.filterNotNull(), documents) { car, documents ->
        car to documents.data
    }
        .map { (car, documents) ->
            // STS document of the car; both sides are uploaded when it has two files
            val stsDocument = documents?.firstOrNull { document ->
                document.documentData?.carId == car.carId
                        && when (document.type) {
                    is VehicleRegisterCertificateDocument -> true
                    else -> false
                }
            }
            val isStsDocument = stsDocument != null
            // True only when an STS document exists with exactly two files; one or three files
            // give false.
            val isTwoSidesDocument = isStsDocument && stsDocument?.documentData?.files?.size == 2
            val defaultState = StsDocState(isTwoSidesDocument, isStsDocument)
            defaultState.getServiceNavigationState(car)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun selectCarFilter(car: Car) {
        filter.value = car
    }

    /**
     * Stores the given car as is, so passing null removes the filter.
     */
    fun clearFilter(car: Car?) {
        filter.value = car
    }

    fun hasHistoryService(car: Car?) {
        mIsServiceHistory.value = car
    }

    fun setTabPosition(position: Int) {
        mTabPosition.value = position
    }
}
