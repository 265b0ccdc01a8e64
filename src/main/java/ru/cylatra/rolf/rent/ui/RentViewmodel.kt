/*
 * Holds the state of the car rent screens as flows built from a few mutable StateFlows. Filter
 * edits go into a draft filter, which drives the live match count and re-emits the lookup values.
 * They reach the paged car list only when applyFilter copies the draft into the applied filter.
 * Dealer choice lives in a separate working list: applyDealerFilter writes it into the draft and
 * updateDealerFilter restores it from the draft. After submitRentCar picks a car, the selected day
 * loads time slots, a chosen slot completes selectedDateAndTime, and getRentResult sends the
 * request from those values.
 */
package ru.cylatra.rolf.rent.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import org.joda.time.LocalDate
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.RentCar
import ru.cylatra.rolf.main.api.responses.data.RentLookupValue
import ru.cylatra.rolf.main.api.responses.data.RentLookupValues
import ru.cylatra.rolf.main.api.responses.data.Slot
import ru.cylatra.rolf.main.domain.repositories.GetRentLookup
import ru.cylatra.rolf.main.domain.repositories.RentCarsCount
import ru.cylatra.rolf.main.domain.repositories.RentCarsRepository
import ru.cylatra.rolf.main.domain.use_cases.GetRentTimeSlots
import ru.cylatra.rolf.main.entitiy.ServiceDate
import ru.cylatra.rolf.rent.domain.SendRentRequest
import ru.cylatra.rolf.rent.ui.cars.RentCarsSorting
import ru.cylatra.rolf.rent.ui.filter.RentCarFilter
import ru.cylatra.rolf.rent.ui.filter.dealer.DealerFilterViewmodel
import ru.cylatra.rolf.rent.ui.filter.dealer.RentDealerDistance
import ru.cylatra.rolf.service.request.domain.CurrentLocation
import ru.cylatra.rolf.service.request.ui.date.Day
import ru.cylatra.rolf.test_drive.request.ui.TestDriveRequestViewmodel

class RentViewmodel @Inject constructor(
    internal val rentCarsRepository: RentCarsRepository,
    private val getRentFilters: GetRentLookup,
    internal val rentCarsCountRepository: RentCarsCount,
    internal val getTimeSlots: GetRentTimeSlots,
    private val sendRentRequest: SendRentRequest,
    internal val dateUtils: DateUtils,
    internal val currentLocation: CurrentLocation,
    private val userStorage: UserStorage,
) : BaseViewModel(), DealerFilterViewmodel {

    /**
     * Receives Event(true) only when the rent request yields a Success resource; other resources
     * set nothing here.
     */
    internal val mRentRequestResult: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val rentRequestResult: LiveData<Event<Boolean>> get() = mRentRequestResult

    private val mComment: MutableStateFlow<String?> = MutableStateFlow(null)
    val comment = mComment.asStateFlow()

    private val mSorting: MutableStateFlow<RentCarsSorting> =
        MutableStateFlow(RentCarsSorting.Ascending)
    val sorting = mSorting.asStateFlow()

    private val mFilter: MutableStateFlow<RentCarFilter> = MutableStateFlow(RentCarFilter())
    val filter = mFilter.asStateFlow()

    /**
     * Kept apart from the draft in mFilter so that editing the filter does not reload the car list
     * until applyFilter is called.
     */
    private val mAppliedFilter: MutableStateFlow<RentCarFilter> = MutableStateFlow(RentCarFilter())

    private val mSelectedTab = MutableStateFlow(0)
    override val selectedTab = mSelectedTab.asStateFlow()

    private val mSearch = MutableStateFlow<String?>(null)
    override val search = mSearch.asStateFlow()

    private val mDealerFilter = MutableStateFlow<List<Dealer>>(emptyList())
    /**
     * Working dealer selection narrowed by the current search text; a null or blank query keeps
     * every dealer. It is started eagerly so applyDealerFilter can read its value directly even
     * when nothing collects it.
     */
    private val dealerFilterBySearch: StateFlow<List<Dealer>> = combine(
        mDealerFilter,
        mSearch,
    ) { dealers, query ->
        if (query.isNullOrBlank()) {
            dealers
        } else {
            // A dealer with a null displayName never matches a non-blank query.
            dealers.filter { it.displayName?.contains(query, ignoreCase = true) == true }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val mHasLocationPermission = MutableStateFlow(false)
    override val hasLocationPermission = mHasLocationPermission.asStateFlow()

    /**
     * Without location permission the default location is used instead of asking the device.
     * flatMapLatest cancels the device flow as soon as permission turns false.
     */
    internal val location: StateFlow<Resource<Location>> = hasLocationPermission
        .flatMapLatest { hasPermission ->
            if (hasPermission) {
                currentLocation(Unit)
            } else {
                flowOf(Resource.Success(Location.DEFAULT_LOCATION))
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(WHILE_SUBSCRIBED_TIMEOUT),
            Resource.Success(Location.DEFAULT_LOCATION),
        )

    val appliedFilter: StateFlow<RentCarFilter> = mAppliedFilter.asStateFlow()

    /**
     * Match count for the draft filter, requested again on every edit, with flatMapLatest
     * cancelling the previous request. Non-Success resources and a null filteredCount are dropped,
     * so the replay cache keeps the last known count while a new one loads.
     */
    val count: SharedFlow<Int> = filter.flatMapLatest {
        rentCarsCountRepository(RentCarsCount.Params(it))
    }.onEach {
        handle(it)
    }.mapNotNull {
        if (it is Resource.Success) it.data?.filteredCount else null
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(WHILE_SUBSCRIBED_TIMEOUT), 1)

    private val requestMyLocationEvent = MutableSharedFlow<Event<Any>>()

    /**
     * Each requestMyLocation call restarts collection of location, and only Success values with
     * data pass through. requestMyLocationEvent has no replay, so an event emitted while nothing
     * collects myLocation is lost.
     */
    override val myLocation: Flow<Location> = requestMyLocationEvent.flatMapLatest {
        location
    }.mapNotNull {
        if (it is Resource.Success) it.data else null
    }

    /**
     * flow{} defers the lookup request until the first collector arrives, and the replay of 1
     * gives late subscribers the latest Success data.
     */
    private val rentFilters: SharedFlow<RentLookupValues> = flow {
        emitAll(getRentFilters(Any()))
    }.onEach {
        handle(it)
    }.mapNotNull {
        if (it is Resource.Success) it.data else null
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(WHILE_SUBSCRIBED_TIMEOUT), 1)

    /**
     * The draft filter is combined only as a trigger: each filter change re-emits the same lookup
     * values, and the filter value itself is ignored.
     */
    val lookupValues: StateFlow<RentLookupValues?> = combine(
        rentFilters,
        filter,
    ) { filters, _ ->
        filters
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(WHILE_SUBSCRIBED_TIMEOUT), null)

    /**
     * Full price range from the lookup values, for example 1000..9000 when priceFrom is 1000 and
     * priceTo is 9000.
     */
    private val priceValueOne = lookupValues
        .filterNotNull()
        .map {
            IntRange(it.priceFrom, it.priceTo)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(WHILE_SUBSCRIBED_TIMEOUT), null)

    private val priceValueTwo = mFilter
        .filterNotNull()
        .map {
            it.priceRange
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(WHILE_SUBSCRIBED_TIMEOUT), null)

    // Latest of the full lookup price range and the range selected in the filter
    val priceValue = merge(priceValueOne, priceValueTwo).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(WHILE_SUBSCRIBED_TIMEOUT),
        null
    )

    /**
     * Each lookup dc entry becomes a Dealer with distances computed against the current location,
     * then is narrowed by the search text. It is marked checked when its internalDcId appears in
     * the working selection. Any change to the lookup, the location, the query or the selection
     * rebuilds the whole list.
     */
    override val dealers: SharedFlow<List<RentDealerDistance>> = combine(
        combine(
            combine(
                lookupValues.filterNotNull().map { it.dc.map(Dealer::from) },
                location,
            ) { dealers, resource ->
                dealers?.rentDealerDistances(resource)
            },
            mSearch,
        ) { dealers, query ->
            if (query.isNullOrBlank()) {
                dealers
            } else {
                dealers?.filter { it.dealer.displayName?.contains(query, ignoreCase = true) == true }
            }
        },
        mDealerFilter,
    ) { dealers, selected ->
        dealers?.map { item ->
            item.copy(isChecked = selected.any { it.internalDcId == item.dealer.internalDcId })
        }
    }.filterNotNull().shareIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(WHILE_SUBSCRIBED_TIMEOUT),
        1
    )

    /**
     * Any change to sorting or to the applied filter starts a new paging flow, and cachedIn keeps
     * the loaded pages in viewModelScope so that re-collecting does not reload them.
     */
    val rentCars: Flow<PagingData<RentCar>> = combine(
        mSorting,
        appliedFilter,
        ::Pair
    ).flatMapLatest { (sortingType, carFilter) ->
        rentCarsRepository(RentCarsRepository.Params(sortingType, carFilter))
    }.cachedIn(viewModelScope)

    private val mCar = MutableStateFlow<RentCar?>(null)
    val car = mCar.asStateFlow()

    /**
     * Set to today when the ViewModel is created; submitRentCar resets it to today again.
     */
    private val mSelectedDay = MutableStateFlow(Day.from(LocalDate.now()))
    val selectedDay = mSelectedDay.asStateFlow()

    private val mSelectedDateAndTime = MutableStateFlow<Slot?>(null)
    /**
     * The slot may be null while the day is always set. The state stays null until something
     * collects this flow, so nextServiceTime and getRentResult see null before the first
     * collection.
     */
    val selectedDateAndTime: StateFlow<TestDriveRequestViewmodel.DayTimeDate?> = combine(
        mSelectedDateAndTime,
        mSelectedDay,
    ) { slot, day ->
        TestDriveRequestViewmodel.DayTimeDate(date = day, slot = slot)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), null)

    private val mSlotsEvent = MutableLiveData<Event<Unit>>()
    val slotsEvent: LiveData<Event<Unit>> get() = mSlotsEvent

    /**
     * No slots are requested before a car is submitted. Changing the car or the day triggers a new
     * request. Failed loads are dropped, so the previous list stays visible.
     */
    val timeSlots: StateFlow<List<Slot>> = combine(
        car.filterNotNull(),
        selectedDay,
        ::Pair,
    ).flatMapLatest { (rentCar, day) ->
        getTimeSlots(GetRentTimeSlots.Params(rentCar, day))
    }.onEach {
        handle(it)
    }.mapNotNull {
        if (it is Resource.Success) it.data else null
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(0),
        emptyList()
    )

    /**
     * Counts the working dealer selection, not the dealers stored in the draft filter.
     */
    override val selectedCount: StateFlow<Int> =
        mDealerFilter.map { it.size }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            0
        )

    /**
     * Choosing a car resets the day to today and clears the slot, so a slot from a previous car
     * cannot carry over.
     */
    fun submitRentCar(rentCar: RentCar?) {
        mCar.value = rentCar
        mSelectedDay.value = Day.from(LocalDate.now())
        mSelectedDateAndTime.value = null
    }

    /**
     * A slot belongs to one day, so picking another day clears it.
     */
    fun selectDay(day: Day) {
        mSelectedDay.value = day
        mSelectedDateAndTime.value = null
    }

    fun selectDateAndTime(time: Slot) {
        mSelectedDateAndTime.value = time
    }

    fun changeDateAndTime() {
        mSelectedDateAndTime.value = null
    }

    fun nextServiceTime() {
        // The slots event fires only when a slot is chosen and the slot list is not empty.
        if (selectedDateAndTime.value?.slot == null || timeSlots.value.isNullOrEmpty()) {
            return
        }
        mSlotsEvent.value = Event(Unit)
    }

    override fun submitLocationPermission(hasPermissions: Boolean) {
        mHasLocationPermission.value = hasPermissions
    }

    override fun applyDealerSearch(filter: String?) {
        mSearch.value = filter
    }

    override fun requestMyLocation() {
        // emit on a MutableSharedFlow without a buffer suspends until subscribers take the value,
        // so it runs in a coroutine.
        launch {
            requestMyLocationEvent.emit(Event(Any()))
        }
    }

    override fun selectTab(postion: Int) {
        mSelectedTab.value = postion
    }

    fun setSorting(type: RentCarsSorting) {
        mSorting.value = type
    }

    override fun clearDealerFilter() {
        mDealerFilter.value = emptyList()
    }

    fun clearFilter() {
        // Resets the draft to a fresh filter spanning the full lookup price range. If the lookup
        // values have not loaded, the draft is left unchanged, but the dealer selection is still
        // cleared. The applied filter changes only after applyFilter.
        lookupValues.value?.let { lookup ->
            mFilter.value = RentCarFilter(
                priceRange = IntRange(
                    start = lookup.priceFrom,
                    endInclusive = lookup.priceTo
                )
            )
        }
        mDealerFilter.value = emptyList()
    }

    fun applyFilter() {
        mAppliedFilter.value = mFilter.value
    }

    /**
     * Adds or removes the city id in the draft according to isSelected.
     */
    fun setCityFilter(id: Int, isSelected: Boolean) {
        val value = mFilter.value
        val cities = value.cities
        mFilter.value = value.copy(
            cities = if (isSelected) cities + id else cities - id
        )
    }

    /**
     * Changes only the lower bound and truncates the Float. A negative upper bound is replaced by
     * the lookup's priceTo: with range -1..-1 and priceTo 9000, selectPriceFrom(2500.7f) gives
     * 2500..9000. Nothing changes until the lookup values exist.
     */
    fun selectPriceFrom(value: Float) {
        val filter = mFilter.value
        val range = filter.priceRange
        lookupValues.value?.let {
            mFilter.value = filter.copy(
                priceRange = IntRange(
                    start = value.toInt(),
                    endInclusive = if (range.last < 0) {
                        it.priceTo
                    } else {
                        range.last
                    }
                )
            )
        }
    }

    /**
     * Mirror of selectPriceFrom: with range -1..-1 and priceFrom 1000, selectPriceTo(5000f) gives
     * 1000..5000.
     */
    fun selectPriceTo(value: Float) {
        val filter = mFilter.value
        val range = filter.priceRange
        lookupValues.value?.let {
            mFilter.value = filter.copy(
                priceRange = IntRange(
                    start = if (range.first < 0) {
                        it.priceFrom
                    } else {
                        range.first
                    },
                    endInclusive = value.toInt(),
                )
            )
        }
    }

    /**
     * The brand is matched by name among the lookup brands, and an unknown or null name leaves
     * brand null. Models whose filterBy list does not contain the new brand id are dropped from
     * the draft.
     */
    fun selectBrand(brand: String?) {
        val filter = mFilter.value
        val selectedBrand = lookupValues.value?.brands?.firstOrNull {
            it.name == brand
        }
        mFilter.value = filter.copy(
            brand = selectedBrand,
            models = filter.models.filter { selectedBrand?.id in it.filterBy() }
        )
    }

    /**
     * A transmission is kept only if one of its filterBy ids equals the id of a selected model, so
     * an empty model list drops all transmissions.
     */
    fun selectModel(list: List<RentLookupValue>) {
        val filter = mFilter.value
        mFilter.value = filter.copy(
            models = list,
            transmissions = filter.transmissions.filter { it.filterBy().any { id -> id in list.map { model -> model.id() } } },
        )
    }

    /**
     * Toggles the dealer by internalDcId, not object equality, and assigns a new list each time so
     * the StateFlow emits the change.
     */
    override fun selectDealer(dealer: Dealer) {
        val mutableFilter = mDealerFilter.value.toMutableList()
        if (mutableFilter.any { it.internalDcId == dealer.internalDcId }) {
            val dealer = mutableFilter.firstOrNull { it.internalDcId == dealer.internalDcId }
            mutableFilter.remove(dealer)
            mDealerFilter.value = mutableFilter
        } else {
            mutableFilter.add(dealer)
            mDealerFilter.value = mutableFilter
        }
    }

    /**
     * Copies the search-narrowed selection, so selected dealers hidden by the current query are
     * not written into the draft.
     */
    override fun applyDealerFilter() {
        val filter = mFilter.value
        mFilter.value = filter.copy(dealers = dealerFilterBySearch.value)
    }

    /**
     * Restores the working selection from the draft, dropping toggles that were never applied.
     */
    override fun updateDealerFilter() {
        mDealerFilter.value = mFilter.value.dealers
    }

    fun selectTransmission(list: List<RentLookupValue>) {
        mFilter.value = mFilter.value.copy(
            transmissions = list
        )
    }

    fun updateComment(text: String) {
        mComment.value = text
    }

    /**
     * Sends nothing, and sets no result, unless a car, a day and a slot are all set. The comment
     * argument is sent rather than mComment. The day is turned into seconds and paired with the
     * slot as the ServiceDate.
     */
    fun getRentResult(comment: String? = null) {
        val car = mCar.value
        val selectedDay = selectedDateAndTime.value?.date
        val selectedTime = selectedDateAndTime.value?.slot
        if (car != null && selectedDay != null && selectedTime != null) {
            val serviceDate = ServiceDate(
                selectedDay.timestampSeconds(),
                selectedTime
            )
            val profile = userStorage.getProfile()
            val params = AnalyticsEvent.Rent.Params(car, serviceDate, profile)
            launch {
                sendRentRequest(
                    SendRentRequest.Params(
                        car,
                        serviceDate,
                        comment,
                    )
                ).collect { resource ->
                    handle(resource)
                    // Only a Success resource reports the request as done; other resources go
                    // through handle alone.
                    if (resource is Resource.Success) {
                        mRentRequestResult.value = Event(true)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Upstream flows stay active for 5000 ms after the last subscriber leaves, so a brief
         * resubscription does not restart their requests.
         */
        private const val WHILE_SUBSCRIBED_TIMEOUT: Long = 5000
    }
}
