/*
 * Holds the state of a test-drive request form: car type, brand, model, dealer, day, time slot and
 * comment. Each choice lives in a private MutableStateFlow exposed read-only. The lists offered
 * for those choices are derived by chaining flows that call the domain use cases through
 * flatMapLatest, pass every Resource to handle and keep only Success data. A submitted catalogue
 * car narrows the brand and model lists, and init preselects them. The dealer lists are combined
 * with a location, a city filter and a search, and sorted by distance. getTestDriveResult reads
 * the current choices and the profile, sends the request and posts an Event on success.
 */
package ru.cylatra.rolf.test_drive.request.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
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
import ru.cylatra.rolf.feedback.repositories.FeedbackDealers
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.Slot
import ru.cylatra.rolf.main.domain.repositories.GetDealerships
import ru.cylatra.rolf.main.entitiy.ServiceDate
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.main.model.converter.brand.BrandDataToBrandConverter
import ru.cylatra.rolf.service.request.domain.CurrentLocation
import ru.cylatra.rolf.service.request.ui.CityFilter
import ru.cylatra.rolf.service.request.ui.cars.add.CarType
import ru.cylatra.rolf.service.request.ui.date.Day
import ru.cylatra.rolf.service.request.ui.dealer.DealersData
import ru.cylatra.rolf.test_drive.request.domain.SendTestDriveRequest
import ru.cylatra.rolf.test_drive.request.domain.TestDriveBrands
import ru.cylatra.rolf.test_drive.request.domain.TestDriveDealers
import ru.cylatra.rolf.test_drive.request.domain.TestDriveModels
import ru.cylatra.rolf.test_drive.request.domain.TestDriveTimeSlots

/**
 * Flows built with SharingStarted.WhileSubscribed(0) only update while collected, so the .value
 * reads in the methods below are current only while the screen collects them, or while init keeps
 * them subscribed.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TestDriveRequestViewmodel @Inject constructor(
    internal val testDriveDealers: TestDriveDealers,
    internal val currentLocation: CurrentLocation,
    private val sendTestDriveRequest: SendTestDriveRequest,
    internal val testDriveBrands: TestDriveBrands,
    internal val testDriveModels: TestDriveModels,
    internal val getTimeSlots: TestDriveTimeSlots,
    internal val dateUtils: DateUtils,
    internal val userStorage: UserStorage,
    internal val getDealerships: GetDealerships,
    internal val feedbackDealers: FeedbackDealers,
    internal val brandDataToBrandConverter: BrandDataToBrandConverter
) : BaseViewModel() {

    val isFromCatalog = MutableLiveData(false)

    /**
     * Null means a free choice; a non-null car narrows brands and models and drives the
     * preselection in init.
     */
    private val car = MutableStateFlow<CatalogueCar?>(null)
    val carValue = car.asStateFlow()

    /**
     * The liveData block runs only once observed, so selectCarType finds a null value and does
     * nothing until the screen observes carTypes.
     */
    val carTypes = liveData {
        emit(CarType.listTestDrive())
    }

    private val mCarType = MutableStateFlow(CarType.car())
    val carType = mCarType.asStateFlow()

    /**
     * flatMapLatest cancels an unfinished brand load when the car type changes. With a catalogue
     * markName "kia" and brands ["KIA", "BMW"], the result is ["KIA"]; with no match it is an
     * empty list, because listOfNotNull drops the null.
     */
    val brands = carType.flatMapLatest {
        testDriveBrands(TestDriveBrands.Params(it))
    }.onEach { handle(it) }.mapNotNull {
        (it as? Resource.Success)?.data
    }.combine(car) { brands, catalogueCar ->
        // A car from the catalogue narrows the list down to its own brand
        if (catalogueCar != null) listOfNotNull(
            brands.find {
                it.name.equals(catalogueCar.markName, true)
            }
        )
        else brands
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), null)

    private val mSelectedBrand = MutableStateFlow<BrandData?>(null)
    val selectedBrand = mSelectedBrand.asStateFlow()

    /**
     * Today is taken when the ViewModel is created; clearState takes it again.
     */
    private val mSelectedDay = MutableStateFlow(Day.from(LocalDate.now()))
    val selectedDay = mSelectedDay.asStateFlow()

    private val mSelectedDealer = MutableStateFlow<Dealer?>(null)
    val selectedDealer = mSelectedDealer.asStateFlow()

    private val mSelectedDateAndTime = MutableStateFlow<Slot?>(null)
    /**
     * Stays null until first collected; after that it is a DayTimeDate whose slot is null until a
     * time is picked.
     */
    val selectedDateAndTime = mSelectedDateAndTime.combine(mSelectedDay) { slot: Slot?, day: Day ->
        DayTimeDate(
            date = day,
            slot = slot
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(0),
        null
    )

    private val mSlotsEvent = MutableLiveData<Event<Unit>>()
    val slotsEvent: LiveData<Event<Unit>>
        get() = mSlotsEvent

    private val mComment = MutableStateFlow<String?>(null)
    val comment = mComment.asStateFlow()

    /**
     * Emits nothing until both a dealer and a brand are chosen; any change of dealer, day or brand
     * restarts the load. The model takes no part in the slot query.
     */
    val testDriveSlots = combine(
        selectedDealer.filterNotNull(),
        selectedDay,
        selectedBrand.filterNotNull()
    ) { dealer, day, brand ->
        Triple(dealer, day, brand)
    }.flatMapLatest { (dealer, day, brand) ->
        getTimeSlots(TestDriveTimeSlots.Params(brandDataToBrandConverter.convert(brand), dealer, day))
    }.onEach { handle(it) }.mapNotNull {
        (it as? Resource.Success)?.data
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(0),
        emptyList()
    )

    /**
     * A null brand is passed straight to the use case. Results that are neither Success nor Error
     * are dropped, so the last list stays shown while loading.
     */
    val models = selectedBrand.flatMapLatest {
        testDriveModels(TestDriveModels.Params(it))
    }.onEach { handle(it) }.mapNotNull {
        // A failed load empties the list, so the previous brand's models are not offered
        if (it is Resource.Error) emptyList() else (it as? Resource.Success)?.data
    }.combine(car) { models, catalogueCar ->
        // A car from the catalogue narrows the list down to its own model
        if (catalogueCar != null) models.find {
            // Unlike brands, a catalogue model with no match here falls back to the full list,
            // e.g. modelName "Rio" over ["Ceed"] gives ["Ceed"].
            it.name.equals(catalogueCar.modelName, ignoreCase = true)
        }?.let(::listOf) ?: models else models
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(0),
        emptyList()
    )

    private val mSelectedModel = MutableStateFlow<Model?>(null)
    val selectedModel = mSelectedModel.asStateFlow()

    /**
     * Any non-null code switches allDealers to the feedback dealers; an equal code set again
     * starts no reload, because StateFlow skips equal values.
     */
    val selectionCode = MutableStateFlow<String?>(null)

    /**
     * No replay and no buffer: an event emitted while myLocation is not collected is lost, and a
     * new event cancels an unfinished location lookup.
     */
    private val requestMyLocationEvent = MutableSharedFlow<Event<Any>>()
    val myLocation: Flow<Location> = requestMyLocationEvent.flatMapLatest {
        currentLocation(Unit)
    }.mapNotNull {
        (it as? Resource.Success)?.data
    }

    private val mSearch = MutableStateFlow<String?>(null)
    private val mFilter = MutableStateFlow<CityFilter>(CityFilter.All)
    internal val mTestDriveResult = MutableLiveData<Event<Boolean>>()

    /**
     * Starts false, so location gives the default location until submitLocationPermission(true) is
     * called.
     */
    private val _hasLocationPermission = MutableStateFlow(false)
    val hasLocationPermission = _hasLocationPermission.asStateFlow()

    /**
     * Without permission, the default location is used so the dealer lists are still built.
     * The filter drops loading and error results, so the last good location stays in place.
     */
    internal val location = _hasLocationPermission.flatMapLatest { permission ->
        if (permission) currentLocation(Unit) else flowOf(Resource.Success(Location.DEFAULT_LOCATION))
    }.filter { it is Resource.Success }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        null
    )

    /**
     * Dealers for the chosen brand and model, with their distance, narrowed by the city filter and
     * the search, nearest first.
     */
    val dealers = combine(
        combine(selectedBrand.filterNotNull(), selectedModel.filterNotNull(), DealersBrandModelPair()::invoke)
            .flatMapLatest { (brand, model) ->
                testDriveDealers(TestDriveDealers.Params(brand, model))
            }.onEach { handle(it)
            }.mapNotNull { (it as? Resource.Success)?.data },
        location,
        DealersWithDistance()::invoke
    ).combine(mFilter, DealersByCity()::invoke)
        .combine(mSearch, DealersByName()::invoke)
        .map { it.sortedBy(DealersData::distance) }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(0), 1)

    /**
     * Dealerships for feedback (a selection code is set) or all of them, with the same distance,
     * city and search handling.
     */
    val allDealers = combine(
        selectionCode.flatMapLatest {
            // Only the null or non-null state of the code picks the source; its text is not passed
            // on.
            if (it != null) feedbackDealers(Unit) else getDealerships(GetDealerships.Params(0))
        }.onEach { handle(it) }.mapNotNull { (it as? Resource.Success)?.data },
        location,
        AllDealersWithDistance()::invoke
    ).combine(mFilter, AllDealersByCity()::invoke)
        .combine(mSearch, AllDealersByName()::invoke)
        .map { it.sortedBy(DealersData::distance) }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * The launched combine keeps brands and models subscribed for the ViewModel's lifetime. For a
     * car "Kia Rio", the first run selects KIA while models still holds the previous list, so
     * selectModel may match nothing; once models for KIA load as ["Rio"], combine runs again, and
     * selectBrand clears the model before selectModel sets Rio.
     */
    init {
        // Preselect brand and model of a car that came from the catalogue
        combine(brands, models, car.filterNotNull()) { _, _, car ->
            selectBrand(car.markName)
            selectModel(car.modelName)
        }.launchIn(viewModelScope)
    }

    val filter
        get() = mFilter.asStateFlow()

    val testDriveRequest: LiveData<Event<Boolean>>
        get() = mTestDriveResult

    /**
     * The emission only has an effect if myLocation is being collected at that moment.
     */
    fun requestMyLocation() {
        launch {
            requestMyLocationEvent.emit(Event(Any()))
        }
    }

    /**
     * A position outside the list leaves everything unchanged; otherwise brand and model are
     * cleared, and brands reloads for the new type.
     */
    fun selectCarType(position: Int) {
        carTypes.value?.getOrNull(position)?.let {
            mCarType.value = it
            mSelectedBrand.value = null
            mSelectedModel.value = null
        }
    }

    /**
     * The match ignores case; with no match, or while brands is still null, the brand becomes
     * null. The model is always cleared, since the models belong to the previous brand.
     */
    fun selectBrand(item: String?) {
        val brand = brands.value?.find {
            it.name?.equals(item, true) == true
        }
        mSelectedBrand.value = brand
        mSelectedModel.value = null
    }

    /**
     * A name with no match keeps the current model rather than clearing it.
     */
    fun selectModel(item: String?) {
        val model = models.value.find {
            it.name?.equals(item, true) == true
        }
        if (model != null) mSelectedModel.value = model
    }

    fun submitSelectionCode(code: String?) {
        // An empty string and null both become null.
        selectionCode.value = code.takeUnless { it.isNullOrEmpty() }
    }

    fun applyDealerFilter(filter: CityFilter) {
        mFilter.value = filter
    }

    fun applyDealerSearch(search: String?) {
        mSearch.value = search
    }

    fun submitCatalogueCar(catalogueCar: CatalogueCar?) {
        car.value = catalogueCar
    }

    fun submitLocationPermission(isGranted: Boolean) {
        _hasLocationPermission.value = isGranted
    }

    fun selectDealer(dealer: Dealer?) {
        mSelectedDealer.value = dealer
    }

    /**
     * The slot is cleared because slots belong to one day; testDriveSlots reloads for the new day.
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

    fun updateComment(text: String) {
        mComment.value = text
    }

    /**
     * The event fires only when a slot is picked and the loaded slot list is not empty.
     */
    fun nextServiceTime() {
        if (selectedDateAndTime.value?.slot == null ||
            testDriveSlots.value.isEmpty()
        ) {
            return
        }

        mSlotsEvent.value = Event(Unit)
    }

    /**
     * The comment sent is this argument, not the comment flow.
     */
    fun getTestDriveResult(
        comment: String? = null,
    ) {
        val brand = selectedBrand.value
        val dealer = selectedDealer.value
        val model = selectedModel.value
        val date = selectedDateAndTime.value?.date
        val slot = selectedDateAndTime.value?.slot
        val firstName = userStorage.profile.firstName
        val phone = userStorage.profile.phone

        // If any choice or the profile's first name is missing, the method returns without sending
        // or signalling anything.
        if (brand != null && dealer != null && model != null && date != null && slot != null && firstName != null) {
            val params = AnalyticsEvent.TestDrive.Params(
                name = firstName,
                phone = phone.orEmpty(),
                brand = brandDataToBrandConverter.convert(brand),
                dc = dealer,
                model = model,
                date = ServiceDate(
                    timeStamp = date.timestampSeconds(),
                    slot = slot
                )
            )
            launch {
                sendTestDriveRequest(
                    params = SendTestDriveRequest.Params(
                        brandId = brand.id,
                        dcId = dealer.locationDcId,
                        modelId = model.id,
                        date = date.timestampSeconds(),
                        time = slot,
                        comment = comment
                    )
                ).collect { resource ->
                    handle(resource)
                    // Only success posts an Event; this method never posts false, and error
                    // results reach only handle.
                    if (resource is Resource.Success) {
                        mTestDriveResult.value = Event(true)
                    }
                }
            }
        }
    }

    /**
     * Location permission, isFromCatalog and mTestDriveResult are not reset. Clearing car also
     * lifts the catalogue narrowing of brands and models.
     */
    fun clearState() {
        car.value = null
        mCarType.value = CarType.car()
        mSelectedBrand.value = null
        mSelectedDay.value = Day.from(LocalDate.now())
        mSelectedDealer.value = null
        mSelectedDateAndTime.value = null
        mComment.value = null
        mSelectedModel.value = null
        selectionCode.value = null
        mSearch.value = null
        mFilter.value = CityFilter.All
    }

    /**
     * Pairs the chosen day with its slot; a null slot means a day was chosen without a time.
     */
    class DayTimeDate(
        val date: Day,
        val slot: Slot?,
    )
}
