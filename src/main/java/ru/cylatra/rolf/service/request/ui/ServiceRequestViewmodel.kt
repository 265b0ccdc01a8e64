/*
 * Holds the state of a service booking flow: the car, the service type and subtype, the dealer,
 * the day, the master and time slot, and extras such as tire fitting, TO package, car-back time,
 * tow truck and payment way. Each choice is kept in a MutableStateFlow that the submit and select
 * methods set. The read-only flows are built from these with combine and flatMapLatest, so
 * changing an earlier choice reloads the dealers, masters, slots and days for the new one.
 * Properties initialize in declaration order, so each init block sees only what is declared above
 * it. sendRequest finishes the flow, either rescheduling an existing user entry or sending a new
 * request, and reports the outcome through one-shot events.
 */
package ru.cylatra.rolf.service.request.ui

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import javax.inject.Inject
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.utils.DateConverter
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.main.api.requests.CartaxiOrderRequest
import ru.cylatra.rolf.main.api.requests.SourcePayment
import ru.cylatra.rolf.main.api.responses.data.CarBackPlanTime
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.Master
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.api.responses.data.ServiceRequestFrom
import ru.cylatra.rolf.main.api.responses.data.ServiceSubtype
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.api.responses.data.ServiceTypeId
import ru.cylatra.rolf.main.api.responses.data.Slot
import ru.cylatra.rolf.main.api.responses.data.ToPackage
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.repositories.GetPayments
import ru.cylatra.rolf.main.domain.repositories.HasTiresActiveRepository
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository
import ru.cylatra.rolf.main.domain.repositories.UpdateMasterFavorite
import ru.cylatra.rolf.main.domain.use_cases.GetAvailableDocuments
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.InviteAndCarDetails
import ru.cylatra.rolf.profile.features.car_description.car_description.mediator.FromMainPageMediator
import ru.cylatra.rolf.service.request.domain.CurrentLocation
import ru.cylatra.rolf.service.request.domain.Dealers
import ru.cylatra.rolf.service.request.domain.GetMyCars
import ru.cylatra.rolf.service.request.domain.GetServiceSubtypes
import ru.cylatra.rolf.service.request.domain.MasterRepository
import ru.cylatra.rolf.service.request.domain.Masters
import ru.cylatra.rolf.service.request.domain.SendServiceRequest
import ru.cylatra.rolf.service.request.domain.ServiceCarBackPlanTime
import ru.cylatra.rolf.service.request.domain.ServiceRequestReschedule
import ru.cylatra.rolf.service.request.domain.ServiceTypes
import ru.cylatra.rolf.service.request.domain.Slots
import ru.cylatra.rolf.service.request.domain.TimeSlots
import ru.cylatra.rolf.service.request.domain.ToPackagesRepository
import ru.cylatra.rolf.service.request.ui.confirm.ServiceRequestParams
import ru.cylatra.rolf.service.request.ui.date.Day
import ru.cylatra.rolf.service.request.ui.date.TowTruckState
import ru.cylatra.rolf.service.request.ui.dealer.DealersData
import ru.cylatra.rolf.sts.model.ServiceNavigationState
import ru.cylatra.rolf.tow_truck.change_delivery_type.api.model.request.ChangeDeliveryTypeRequest
import ru.cylatra.rolf.tow_truck.change_delivery_type.repository.ChangeDeliveryTypeSecondRemoteRepository
import ru.cylatra.rolf.tow_truck.mediator.FromServiceMediator
import ru.cylatra.rolf.tow_truck.mediator.TowTruckMediator
import timber.log.Timber

/**
 * The injected use cases and repositories are called as functions that return flows of Resource,
 * and each result is first passed to handle. The mediators receive the chosen service time and
 * timestamp, and they are cleared when the flow is reset.
 */
class ServiceRequestViewmodel @Inject constructor(
    private val myCars: GetMyCars,
    internal val getServiceTypes: ServiceTypes,
    private val toPackageRepository: ToPackagesRepository,
    internal val getDealers: Dealers,
    internal val getMasters: Masters,
    private val getTimeSlots: TimeSlots,
    private val sendServiceRequest: SendServiceRequest,
    internal val currentLocation: CurrentLocation,
    private val reschedule: ServiceRequestReschedule,
    internal val dateUtils: DateUtils,
    private val chatUser: ChatUser,
    private val profileRepository: ProfileRepository,
    internal val masterRepository: MasterRepository,
    private val masterFavorite: UpdateMasterFavorite,
    internal val hasTiresActiveRepository: HasTiresActiveRepository,
    internal val userDocuments: GetAvailableDocuments,
    internal val getServiceSubtypes: GetServiceSubtypes,
    private val towTruckMediator: TowTruckMediator,
    private val fromServiceMediator: FromServiceMediator,
    private val changeDeliveryTypeSecondRemoteRepository: ChangeDeliveryTypeSecondRemoteRepository,
    private val fromMainPageMediator: FromMainPageMediator,
    private val getPayments: GetPayments,
    private val getCarBackPlanTime: ServiceCarBackPlanTime
) : BaseViewModel() {

    /**
     * Read from the mediator once, when the ViewModel is built.
     */
    val emptyCarTaxiRequest: CartaxiOrderRequest = fromServiceMediator.emptyRequest

    /**
     * The profile id that the car list was last loaded for. The first init block compares each
     * profile against it and reloads cars only when it changes, including a change to or from
     * null.
     */
    internal var lastKnownProfileId: Int? = null

    val isFromMainPage: StateFlow<Boolean> = fromMainPageMediator.isFromMainPage

    private val _hasRealSlots = MutableStateFlow(false)

    val hasRealSlots: StateFlow<Boolean> = _hasRealSlots.asStateFlow()

    /**
     * No flow watches this. timeSlots reads its current value only at the moment a slot load
     * starts.
     */
    private val mDeeplink = MutableStateFlow<Deeplink?>(null)

    private val mUserEntry = MutableStateFlow<UserEntry?>(null)

    val userEntry: StateFlow<UserEntry?> = mUserEntry.asStateFlow()

    private val promo = MutableStateFlow<String?>(null)

    internal val mServiceHistory = MutableStateFlow<ServiceHistoryEntry?>(null)

    /**
     * Starts as FromOther so that the lock flows below, which drop nulls from this source, can
     * emit before anything is submitted. Submitting null freezes them at their last value.
     */
    private val mServiceRequestFrom = MutableStateFlow<ServiceRequestFrom?>(ServiceRequestFrom.FromOther)

    private val mWorkCodes = MutableStateFlow<List<String>?>(null)

    internal val mTiresFittingType = MutableStateFlow<TiresFittingType>(TiresFittingType.None)

    val tiresFittingType: StateFlow<TiresFittingType> = mTiresFittingType.asStateFlow()

    /**
     * Has no replay, so a dialog request emitted while nobody collects shouldShowTiresDialog is
     * lost.
     */
    internal val mShouldShowTiresDialog = MutableSharedFlow<Boolean>()

    val shouldShowTiresDialog: SharedFlow<Boolean> = mShouldShowTiresDialog.asSharedFlow()

    private val invite = MutableStateFlow<InviteAndCarDetails?>(null)

    val mSelectedCar = MutableStateFlow<Car?>(null)

    val selectedCar: StateFlow<Car?> = mSelectedCar.asStateFlow()

    internal val mProfile = MutableStateFlow<Profile?>(null)

    val profile: StateFlow<Profile?> = mProfile.asStateFlow()

    internal val mMasterForDescription = MutableStateFlow<Master?>(null)

    /**
     * Wraps the flag in an Event so that master below loads only once per Event. A fresh Event is
     * needed to load again.
     */
    internal val mMasterResult = MutableStateFlow<Event<Boolean>?>(null)

    /**
     * Starts at null so the masters combine can emit. updateMasters stores a new Event on each
     * call, which never equals the old one, so each call reruns the masters request.
     */
    private val updateMastersEvent = MutableStateFlow<Event<Any>?>(null)

    private val mComment = MutableStateFlow<String?>(null)

    val comment = mComment.asStateFlow()

    private val mSelectedServiceSubtype = MutableStateFlow<ServiceSubtype?>(null)

    val selectedServiceSubtype = mSelectedServiceSubtype.asStateFlow()

    private val mIsAdditional = MutableStateFlow(false)

    val isAdditional: StateFlow<Boolean> = mIsAdditional.asStateFlow()

    private val _isDeliveryTypeChanged = MutableStateFlow(false)

    val isDeliveryTypeChanged = _isDeliveryTypeChanged.asStateFlow()

    private val _isLoyaltyServiceRequest = MutableStateFlow(false)

    val isLoyaltyServiceRequest = _isLoyaltyServiceRequest.asStateFlow()

    private val _isFromStory = MutableStateFlow(false)

    val isFromStory = _isFromStory.asStateFlow()

    private val _isFromHelpOnRoad = MutableStateFlow(false)

    val isFromHelpOnRoad = _isFromHelpOnRoad.asStateFlow()

    private val _isFromPromo = MutableStateFlow(false)

    val isFromPromo = _isFromPromo.asStateFlow()

    /**
     * Starts as an empty list rather than null.
     */
    internal var mPaymentWays = MutableStateFlow<List<SourcePayment>?>(emptyList())

    val paymentWays: StateFlow<List<SourcePayment>?> = mPaymentWays.asStateFlow()

    val mSelectedPaymentWay = MutableStateFlow<SourcePayment?>(null)

    val selectedPaymentWay = mSelectedPaymentWay.asStateFlow()

    /**
     * An invite counts only for the car it belongs to (or while no car is selected).
     */
    private val inviteValue = combine(invite, mSelectedCar) { value, selected ->
        inviteValue(value, selected)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Reloads the type list for each selected car, cancelling any load still running. Only
     * successful lists pass. While the tire fitting type is anything other than None, the selected
     * type is forced to the tire fitting entry, or to null if the list has none. The list is then
     * narrowed by the invite and, when a user entry names type ids, to those ids only. It is
     * started eagerly, so it runs from construction and starts as null.
     */
    val serviceTypes: StateFlow<List<ServiceType>?> = selectedCar
        .filterNotNull()
        .flatMapLatest { car ->
            getServiceTypes(ServiceTypes.Params(car))
        }
        .onEach {
            handle(it)
        }
        .mapNotNull { result -> (result as? Resource.Success)?.data }
        .combine(mTiresFittingType) { serviceTypes, type ->
            if (type !is TiresFittingType.None) {
                mSelectedServiceType.value =
                    serviceTypes.firstOrNull { it.id == ServiceTypeId.TireFitting.typeId }
            }
            serviceTypes
        }
        .combine(inviteValue) { serviceTypes, item ->
            ServiceTypesByInvite()(serviceTypes, item)
        }
        .combine(userEntry) { serviceTypes, entry ->
            entry?.serviceTypeIds?.let { ids ->
                serviceTypes.filter { it.id in ids }
            } ?: serviceTypes
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Written by the submit and set methods, submitUserEntry, submitIsCarWash, selectToPackage
     * (which rewrites the id), serviceTypes (for tire fitting) and clearServiceRequestData.
     * Dealers, masters, packages, subtypes, days and the lock flows all react to it.
     */
    val mSelectedServiceType = MutableStateFlow<ServiceType?>(null)

    val selectedServiceType: StateFlow<ServiceType?> = mSelectedServiceType.asStateFlow()

    /**
     * Starts at All, so the dealer list is not narrowed by city until a filter is applied.
     */
    private val mFilter = MutableStateFlow<CityFilter>(CityFilter.All)

    val filter: StateFlow<CityFilter>
        get() = mFilter.asStateFlow()

    private val mSearch = MutableStateFlow<String?>(null)

    private val _hasLocationPermission = MutableStateFlow(false)

    // Declared before the init block, which emits to it (declared after it, it was still null there)
    private val requestMyLocationEvent = MutableSharedFlow<Event<Any>>()

    /**
     * Runs before any property declared below it is initialized. The profile it watches is filled
     * by loadProfile, which the second init block calls.
     */
    init {
        requestMyLocation()
        launch {
            profile.collect { profile ->
                if (profile?.internalUserId != lastKnownProfileId) {
                    lastKnownProfileId = profile?.internalUserId
                    updateCars()
                }
            }
        }
    }

    /**
     * Location is fetched only while permission is granted. A false value switches to a flow that
     * emits nothing, so the last location stays. Loading results are dropped, so the value is
     * null, a success or an error.
     */
    internal val _location: StateFlow<Resource<Location>?> = _hasLocationPermission
        .flatMapLatest { hasPermission ->
            flow<Resource<Location>> {
                if (hasPermission) {
                    currentLocation
                        .invoke(Unit)
                        .collect(this)
                }
            }
        }
        .filter { it !is Resource.Loading }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            null
        )

    /**
     * Each request event starts a fresh location fetch and cancels any fetch still running. Only
     * successful locations are emitted. Nothing is cached, so a collector gets locations only for
     * events sent while it is collecting.
     */
    val myLocation: Flow<Location> = requestMyLocationEvent
        .flatMapLatest {
            flow<Resource<Location>> {
                currentLocation
                    .invoke(Unit)
                    .collect(this)
            }
        }
        .mapNotNull {
            (it as? Resource.Success)?.data
        }

    /**
     * Needs a car and a service type before it loads; the subtype may be null. Any change cancels
     * the running dealer load. The successful list then passes, in this order, through distance
     * from the last location, the invite, the user entry, the city filter and the search text.
     * Every later source already holds a value, so the first list comes out as soon as it loads.
     * Starts as an empty list.
     */
    val dealers: StateFlow<List<DealersData>> = combine(
        mSelectedCar
            .filterNotNull(),
        mSelectedServiceType
            .filterNotNull(),
        mSelectedServiceSubtype
    ) { car, serviceType, serviceSubtype ->
        Triple(car, serviceType, serviceSubtype)
    }
        .flatMapLatest { (car, service, serviceSubtype) ->
            flow<Resource<List<Dealer>>> {
                getDealers(
                    Dealers.Params(
                        brand = car.brand,
                        type = service,
                        subType = serviceSubtype
                    )
                ).collect(this)
            }
        }
        .onEach { handle(it) }
        .mapNotNull { (it as? Resource.Success)?.data }
        .combine(_location) { d, l -> dealersWithDistance(d, l) }
        .combine(inviteValue) { d, inviteItem -> dealersOfInvite(d, inviteItem) }
        .combine(userEntry) { d, entry -> dealersOfEntry(d, entry) }
        .combine(mFilter) { list, filter -> dealersOfCity(list, filter) }
        .combine(mSearch) { list, s -> filterDealers(list, s) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    val mSelectedDealer = MutableStateFlow<Dealer?>(null)

    val selectedDealer: StateFlow<Dealer?> = mSelectedDealer.asStateFlow()

    private val _towTruckSwitchState: MutableStateFlow<TowTruckState> =
        MutableStateFlow(TowTruckState.TOW_TRUCK_UNSELECTED)
    val towTruckSwitchState = _towTruckSwitchState.asStateFlow()

    /**
     * Loads masters for the car's brand, the dealer and the service type. When the car has no
     * brand or brand id, the service history's brand id is used instead; that id is read at load
     * time, not watched. Runs from construction and replays the last list to new collectors.
     */
    private val mastersList: SharedFlow<List<Master>> = combine(
        mSelectedCar.filterNotNull(),
        mSelectedDealer.filterNotNull(),
        mSelectedServiceType.filterNotNull(),
        updateMastersEvent
    ) { car, dealer, serviceType, _ -> Triple(car.brand, dealer, serviceType) }
        .flatMapLatest { (brand, dealer, serviceType) ->
            flow<Resource<List<Master>>> {
                getMasters(Masters.Params(dealer, serviceType, brand?.id ?: mServiceHistory.value?.brandId)).collect(this)
            }
        }
        .onEach { handle(it) }
        .mapNotNull { (it as? Resource.Success)?.data }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Starts at today. A tires Order or a delivery-ready entry moves it to three days ahead.
     */
    private val mSelectedDay = MutableStateFlow<Day?>(Day.from(LocalDate.now()))
    val selectedDay: StateFlow<Day?> = mSelectedDay.asStateFlow()

    /**
     * Needs a car and a masters list, and the masters list itself needs a dealer; the dealer and
     * type may still be null among the parameters. flatMapConcat runs slot loads one after
     * another, so a new parameter set waits for the previous load to complete instead of
     * cancelling it. The result is filtered by the tow truck switch, and the last value is
     * replayed to new collectors.
     */
    private val timeSlots: SharedFlow<Slots> = combine(
        mSelectedDealer,
        mSelectedCar.filterNotNull(),
        mSelectedServiceType,
        mastersList.flatMapLatest { masters ->
            flowOf(masters)
        }
    ) { dealer, car, serviceType, masters ->
        Triple(dealer, car, serviceType) to masters
    }
        .combine(userEntry) { (triple, masters), userEntry ->
            val (dealer, car, serviceType) = triple
            SlotsParameters(
                car = car,
                type = serviceType,
                dealer = dealer,
                masters = masters,
                entry = userEntry
            )
        }
        .flatMapConcat { parameters ->
            getTimeSlots(
                TimeSlots.Params(
                    parameters.car?.brand,
                    parameters.type,
                    parameters.dealer,
                    parameters.masters,
                    parameters.entry,
                    mDeeplink.value
                )
            )
        }
        .onEach { handle(it) }
        .let { SlotsFlow(it, this) }
        .combine(_towTruckSwitchState) { serviceDateAvailability, state ->
            // With the tow truck switched on, only slots that allow delivery are offered.
            filterDeliverySlots(serviceDateAvailability, state)
        }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 1)

    /**
     * selectMasterAndTime stores a null master as Master.anyMaster(). selectDay and the clear
     * methods reset this to null, because a slot belongs to a single day.
     */
    val mSelectedMasterAndTime = MutableStateFlow<Pair<Master, Slot>?>(null)

    /**
     * The slots of the selected day with the entry, the chosen slot marked as selected. While the
     * selected day is null, the last value stays.
     */
    val slots: StateFlow<Pair<Slots, UserEntry?>?> = combine(
        timeSlots,
        selectedDay
            .filterNotNull()
    ) { slots, day -> SlotsByDay()(slots, day) }
        .combine(userEntry) { slots, userEntry -> SlotsWithEntry()(slots, userEntry) }
        .combine(mSelectedMasterAndTime) { params, slot -> SlotsBookingUpdate()(params, slot) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(stopTimeoutMillis = 0),
            null
        )

    /**
     * Emits from construction and is recomputed whenever the master and slot or the day changes. A
     * null day keeps the previous value.
     */
    val selectedMasterDate = combine(
        mSelectedMasterAndTime,
        mSelectedDay.filterNotNull()
    ) { masterSlot, day ->
        selectedMasterDate(masterSlot, day)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        null
    )

    /**
     * Emits only once car, type, dealer and master date are all non-null. Because nulls are
     * dropped, clearing any of them keeps the last params here instead of resetting to null.
     */
    val selectedParams = combine(
        mSelectedCar.filterNotNull(),
        mSelectedServiceType.filterNotNull(),
        mSelectedDealer.filterNotNull(),
        selectedMasterDate.filterNotNull()
    ) { car, type, dealer, date ->
        ServiceRequestParams(car, type, dealer, date)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        null
    )

    private val mSlotsEvent = MutableLiveData<Event<Unit>>()
    val slotsEvent: LiveData<Event<Unit>>
        get() = mSlotsEvent

    /**
     * Has no replay and one buffer slot, so emit does not suspend on a slow collector, and an
     * event sent while nobody collects is dropped.
     */
    private val _navigateToDateFromMap = MutableSharedFlow<Event<Unit>>(
        replay = 0,
        extraBufferCapacity = 1
    )
    val navigateToDateFromMap = _navigateToDateFromMap.asSharedFlow()

    private val _towTruckEvent = MutableLiveData<Event<Unit>>()
    val towTruckEvent: LiveData<Event<Unit>> = _towTruckEvent

    private val mSelectedCarBackTime = MutableStateFlow<CarBackPlanTime?>(null)
    val selectedCarBackTime: StateFlow<CarBackPlanTime?> = mSelectedCarBackTime.asStateFlow()
    private val mCarBackTimes = MutableStateFlow<List<CarBackPlanTime>>(emptyList())
    val carBackTimes: StateFlow<List<CarBackPlanTime>> = mCarBackTimes.asStateFlow()

    /**
     * Has no replay. sendRequestResult turns it into LiveData, which collects only while it has
     * active observers (plus the default stop timeout), so results emitted outside that window are
     * not delivered.
     */
    internal val mSendRequestResult = MutableSharedFlow<Event<MasterDate>>()
    val sendRequestResult: LiveData<Event<MasterDate>> = mSendRequestResult.asLiveData()

    internal val mTransferRequestResult = MutableSharedFlow<Event<Boolean>>()
    val transferRequestResult: SharedFlow<Event<Boolean>> = mTransferRequestResult.asSharedFlow()

    private val mStateAdapter = MutableStateFlow<Parcelable?>(null)
    val stateAdapter: StateFlow<Parcelable?> = mStateAdapter.asStateFlow()

    internal val mCars = MutableLiveData<List<Car>?>()
    /**
     * Each read builds a new LiveData from mCars that drops nulls, so an observer should keep a
     * single instance.
     */
    val cars: LiveData<List<Car>>
        get() = mCars.asFlow().filterNotNull().asLiveData()

    /**
     * Documents reload only when the selected car's id changes.
     */
    val documents: StateFlow<Resource<List<Document>?>> = mSelectedCar
        .filterNotNull()
        .distinctUntilChangedBy { it.carId }
        .flatMapLatest { car ->
            flow<Resource<List<Document>?>> {
                // Starts as Loading. With WhileSubscribed(0) it would stop when unobserved, but
                // navState, which starts eagerly, keeps collecting it.
                userDocuments(GetAvailableDocuments.Params(car.carId))
                    .collect(this)
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), Resource.Loading())

    /**
     * Emits only after a car is selected and its documents load successfully. Errors and Loading
     * results never reach serviceNavState.
     */
    val navState: StateFlow<ServiceNavigationState?> = combine(
        mSelectedCar
            .filterNotNull(),
        documents
            .mapNotNull {
                (it as? Resource.Success)?.data
            },
    ) { car, docs ->
        serviceNavState(car, docs)
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val _stsDocEvent = MutableSharedFlow<Event<ServiceNavigationState>>()
    val stsDocEvent: SharedFlow<Event<ServiceNavigationState>>
        get() = _stsDocEvent

    private fun setServiceDateTimeStamp(serviceDateTimeStamp: Long) {
        towTruckMediator.setServiceDateTimeStamp(serviceDateTimeStamp)
    }

    private fun setServiceTime(serviceTime: String) {
        fromServiceMediator.setServiceTime(serviceTime)
    }

    /**
     * Waits for the first non-null navigation state, then emits it once. _stsDocEvent has no
     * replay, so the event is dropped if nothing collects stsDocEvent at that moment.
     */
    fun callNavigate() {
        launch {
            val state = navState.filterNotNull().first()
            _stsDocEvent.emit(Event(state))
        }
    }

    fun updateMasters() {
        updateMastersEvent.value = Event(Any())
    }

    /**
     * Called directly and by the profile collector on every change of profile id. Results go to
     * UpdateCarsCollector.
     */
    fun updateCars() {
        launch {
            myCars(Unit).collect(UpdateCarsCollector(this))
        }
    }

    /**
     * Clears the TO package so that a package chosen for the previous car is not kept for the new
     * one. Analytics fire only for a non-null car.
     */
    fun submitCar(car: Car?) {
        mSelectedCar.value = car
        selectToPackage(null)
        car?.let {
            analyticsTracker.logEvent(AnalyticsEvent.ServiceRequestCarChosen(it))
            analyticsTracker.logEvent(AnalyticsEvent.ServiceRequestOpenWithCar(it))
        }
    }

    fun submitDeeplink(deeplink: Deeplink?) {
        mDeeplink.value = deeplink
    }

    /**
     * A non-null entry replaces the selected car with one built from the entry. With no id list or
     * a single id, the dealer is preselected, and so is the type when an id exists. With two or
     * more ids, for example [3, 5], nothing is preselected and serviceTypes narrows the list to
     * those ids. A null entry only clears the stored entry and leaves every selection as it is.
     */
    fun submitUserEntry(entry: UserEntry?) {
        mUserEntry.value = entry
        if (entry != null) {
            val isLargeEntry = entry.serviceTypeIds?.let { it.size > 1 } == true
            mSelectedCar.value = Car.from(entry)
            if (!isLargeEntry) {
                entry.serviceTypeIds?.firstOrNull()?.let {
                    mSelectedServiceType.value = ServiceType(it, null, entry.serviceTypeName)
                }
                entry.dealerCenterId?.let {
                    mSelectedDealer.value = Dealer.with(it, entry.dealerCenterName)
                }
            }
        }
    }

    fun submitIsAdditional(value: Boolean) {
        mIsAdditional.value = value
    }

    fun submitIsCarWash() {
        mSelectedServiceType.value = ServiceType.carWash()
    }

    /**
     * A null type is ignored and leaves the current one in place.
     */
    fun submitTiresFittingType(type: TiresFittingType?) {
        type?.let { mTiresFittingType.value = it }
    }

    fun submitInvite(item: InviteAndCarDetails?) {
        invite.value = item
    }

    /**
     * Resets the subtype and the TO package, which belong to the previous type; dealers, masters
     * and subtypes then reload for the new type. Unlike submitServiceType, this logs no analytics.
     */
    fun setServiceType(serviceType: ServiceType?) {
        mSelectedServiceType.value = serviceType
        mSelectedServiceSubtype.value = null
        selectToPackage(null)
    }

    fun submitServiceType(serviceType: ServiceType?) {
        setServiceType(serviceType)
        analyticsTracker.logEvent(AnalyticsEvent.ServiceRequestTypeChosen(serviceType))
    }

    fun submitServiceRequestFrom(serviceRequestFrom: ServiceRequestFrom?) {
        mServiceRequestFrom.value = serviceRequestFrom
    }

    fun submitWorkCodes(workCodes: List<String>?) {
        mWorkCodes.value = workCodes
    }

    /**
     * For tire fitting, asks whether the car has tires in storage (the dialog flag) before the
     * type is applied.
     */
    fun submitServiceTypeWithTiresCheck(serviceType: ServiceType?) {
        launch {
            submitServiceTypeWithTiresCheckInternal(serviceType)
        }
    }

    /**
     * Only the To and To0 types load packages. Any other type maps to a flow that emits nothing,
     * so collectors keep what they last got. debounce(500) lets a burst of type, car or dealer
     * changes settle before results pass. With no replay, a collector sees only results emitted
     * after it subscribes.
     */
    val toPackages: SharedFlow<Resource<List<ToPackage>>> = combine(
        mSelectedServiceType.filterNotNull(),
        mSelectedCar.filterNotNull(),
        mSelectedDealer.filterNotNull()
    ) { serviceType, car, dealer ->
        if (serviceType.id != ServiceTypeId.To.typeId && serviceType.id != ServiceTypeId.To0.typeId) {
            flowOf<Resource<List<ToPackage>>>()
        } else {
            toPackageRepository(ToPackagesRepository.Params(car, dealer.internalDcId))
        }
    }.flatMapLatest { it }
        .debounce(500)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(stopTimeoutMillis = 0), 0)

    private val mSelectedToPackage = MutableStateFlow<ToPackage?>(null)
    val selectedToPackage = mSelectedToPackage.asStateFlow()

    /**
     * A non-null package rewrites the selected type's id to the package's own type id, which
     * retriggers every flow that watches the type. Null only clears the package and leaves the
     * type unchanged.
     */
    fun selectToPackage(toPackage: ToPackage?) {
        mSelectedToPackage.value = toPackage
        toPackage?.let { _ ->
            mSelectedServiceType.value = mSelectedServiceType.value?.let {
                it.copy(id = toPackage.serviceTypeId())
            }
        }
    }

    /**
     * Switching to true starts a location fetch in _location; switching to false stops it.
     */
    fun submitLocationPermission(isGranted: Boolean) {
        _hasLocationPermission.value = isGranted
    }

    fun requestMyLocation() {
        launch {
            requestMyLocationEvent.emit(Event(Any()))
        }
    }

    /**
     * Packages are loaded with the dealer's internal id, so the chosen package is cleared on every
     * dealer change.
     */
    fun selectDealer(dealer: Dealer?) {
        mSelectedDealer.value = dealer
        selectToPackage(null)
        analyticsTracker.logEvent(AnalyticsEvent.ServiceRequestDcChosen(dealer))
    }

    /**
     * The event is emitted only after the dealer is stored, so the date step sees the new dealer.
     */
    fun selectDealerFromMap(dealer: Dealer?) {
        selectDealer(dealer)
        viewModelScope.launch {
            _navigateToDateFromMap.emit(Event(Unit))
        }
    }

    fun applyDealerFilter(filter: CityFilter) {
        mFilter.value = filter
    }

    fun applyDealerSearch(s: String?) {
        mSearch.value = s
    }

    /**
     * A chosen slot belongs to one day, so changing the day drops it.
     */
    fun selectDay(day: Day) {
        mSelectedDay.value = day
        mSelectedMasterAndTime.value = null
    }

    /**
     * A null master is stored as any master. The slot's date and start time are joined with a
     * space, converted to UTC and then to a number for the tow truck mediator. The start time as a
     * string goes to fromServiceMediator.
     */
    fun selectMasterAndTime(master: Master?, time: Slot, adapterPosition: Parcelable?) {
        analyticsTracker.logEvent(AnalyticsEvent.DateTimeSelection)
        mSelectedMasterAndTime.value = (master ?: Master.anyMaster()) to time
        mStateAdapter.value = adapterPosition
        setServiceDateTimeStamp(
            DateConverter.convertUtcToDouble(
                DateConverter.convertToUtc("${time.date} ${time.startTime}")
            )
        )
        setServiceTime(time.startTime.toString())
    }

    /**
     * Decides whether the user may move past slot selection. With real slots, an empty list allows
     * it unless the type is a car wash (a null type allows it), while a non-empty list needs a
     * chosen master and slot. Fake slots also need both, and no slots at all block it. Example:
     * real slots empty and type not a car wash fires slotsEvent, and if the tow truck switch is
     * selected, towTruckEvent fires as well.
     */
    fun nextServiceTime() {
        val hasMasterAndSlot =
            selectedMasterDate.value?.master != null && selectedMasterDate.value?.slot != null
        // slots.value is updated only while slots has a collector; otherwise it holds the last
        // value.
        val enableTowTruck = slots.value?.first.let {
            when (it) {
                is Slots.Real -> if (it.slots.isEmpty()) {
                    selectedServiceType.value?.isCarWash() != true
                } else {
                    hasMasterAndSlot
                }
                is Slots.Fake -> hasMasterAndSlot
                else -> false
            }
        }
        if (enableTowTruck) mSlotsEvent.value = Event(Unit)
        if (enableTowTruck && towTruckSwitchState.value == TowTruckState.TOW_TRUCK_SELECTED) _towTruckEvent.value =
            Event(Unit)
    }

    fun clearCarBackTime() {
        mSelectedCarBackTime.value = null
    }

    fun selectCarBackTime(time: CarBackPlanTime) {
        mSelectedCarBackTime.value = time
    }

    /**
     * Loads with a null parameter. A success replaces the list, and a null payload gives an empty
     * list.
     */
    fun loadCarBackTimes() {
        launch { getCarBackPlanTime(null).collect { handle(it, doOnSuccess = { mCarBackTimes.value = it.data.orEmpty() }) } }
    }

    fun updateComment(text: String) {
        mComment.value = text
    }

    /**
     * The master date is captured before launch, so the result event carries the slot chosen at
     * call time. Only a success passes. Data equal to true marks the delivery type as changed and
     * emits the send result; anything else stores false.
     */
    fun sendChangeDeliveryTypeRequest(changeDeliveryTypeRequest: ChangeDeliveryTypeRequest) {
        val masterDate = selectedMasterDate.value

        launch {
            changeDeliveryTypeSecondRemoteRepository(changeDeliveryTypeRequest)
                .onEach {
                    handle(it)
                }
                .filter { it is Resource.Success }
                .map { (it as Resource.Success).data == true }
                .collect { isChanged ->
                    _isDeliveryTypeChanged.value = isChanged
                    if (isChanged && masterDate != null) {
                        mSendRequestResult.emit(Event(masterDate))
                    }
                }
        }
    }

    /**
     * Returns false at once when data is missing, and true as soon as a request has been launched,
     * not when it succeeds. The real outcome arrives through transferRequestResult for a
     * reschedule or sendRequestResult for a new request.
     */
    fun sendRequest(data: ConfirmData, carTaxiOrderRequest: CartaxiOrderRequest?): Boolean {
        val carBackTime = selectedCarBackTime.value
        val masterDate = selectedMasterDate.value

        val currentEntry = userEntry.value
        val car = mSelectedCar.value
        val dealer = mSelectedDealer.value

        // Only a new request needs a car-back time. When the selected master asks for one for this
        // car and dealer and none is chosen, sending stops here. A missing master date skips this
        // check and fails further below.
        if (currentEntry == null) {
            masterDate?.let {
                if (it.master?.shouldShowCarBackTime(car, dealer) == true && carBackTime == null) {
                    return false
                }
            }
        }

        // An existing entry is rescheduled rather than sent anew. It needs a type, a dealer, a
        // master and a slot, but no car.
        if (currentEntry != null) {
            val serviceType = mSelectedServiceType.value

            val dealer = mSelectedDealer.value
            if (serviceType == null || dealer == null || masterDate?.master == null || masterDate.slot == null) {
                Timber.w("ServiceRequest: Reschedule failed - invalid data: serviceType=$serviceType, dealer=$dealer, masterDate=$masterDate, master=${masterDate?.master}, slot=${masterDate?.slot}")
                return false
            }
            launch {
                reschedule(
                    ServiceRequestReschedule.Params(
                        currentEntry,
                        serviceType,
                        dealer,
                        masterDate
                    )
                )
                    .onEach {
                        handle(it)
                    }
                    .mapNotNull {
                        // Success maps to true and Error to false, while Loading is dropped, so
                        // each finished attempt emits exactly one result.
                        when (it) {
                            is Resource.Success -> true
                            is Resource.Error -> false
                            else -> null
                        }
                    }
                    .map { Event(it) }
                    .collect { event ->
                        mTransferRequestResult.emit(event)
                    }
            }
        } else {
            val serviceType = mSelectedServiceType.value

            // All five values must be present. The check runs before launch so the caller gets
            // false synchronously.
            if (car == null || serviceType == null || dealer == null || masterDate?.master == null || masterDate.slot == null) {
                return false
            }
            launch {
                // The payment way id is sent only when the service type id is 5, and null
                // otherwise. The invite used is the one valid for the current car.
                SendServiceRequest.Params(
                    chatUser.userName(),
                    chatUser.phone(),
                    car,
                    serviceType,
                    selectedServiceSubtype.value,
                    dealer,
                    masterDate,
                    carBackTime,
                    data,
                    promo.value,
                    mServiceHistory.value,
                    inviteValue.value,
                    mTiresFittingType.value,
                    mSelectedToPackage.value,
                    mWorkCodes.value,
                    carTaxiOrderRequest,
                    selectedPaymentWay.value?.id.takeIf { serviceType.id == 5 }
                ).let { params ->
                    analyticsTracker.logEvent(AnalyticsEvent.ServiceRequestSending)
                    // Loading results are skipped, but error results are still logged. Only a
                    // success with data emits the result.
                    sendServiceRequest(params)
                        .onEach {
                            handle(it)
                        }
                        .filterNot { it is Resource.Loading }
                        .onEach(ServiceRequestAnalyticsLogger(this, params))
                        .let { MapNotNullFlow(it) }
                        .let { MapFlow(it) }
                        .onEach(ServiceRequestConfirmedLogger(this))
                        .collect(SendRequestResultEmitter(this, masterDate))
                }
            }
        }
        return true
    }

    /**
     * A fresh Event lets master below load this master once.
     */
    fun selectMasterForDescription(master: Master) {
        mMasterForDescription.value = master
        mMasterResult.value = Event(true)
    }

    /**
     * getContentIfNotHandled hands out each Event's content only once. The first pass over a new
     * Event loads the master, and any later pass over the same Event maps to an empty flow that
     * keeps the last master. A restart after all collectors leave therefore does not reload.
     */
    val master: StateFlow<Master?> = combine(
        mMasterForDescription
            .filterNotNull(),
        mMasterResult
    ) { master, `in` -> master to `in` }
        .flatMapLatest { (master, `in`) ->
            `in`?.getContentIfNotHandled()?.let {
                flow<Resource<Master>> { masterRepository(MasterRepository.Params(master.id)).collect(this) }
            } ?: emptyFlow<Resource<Master>>()
        }
        .onEach { handle(it) }
        .let { MasterWithShownFavoriteFlow(it, this) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(stopTimeoutMillis = 0), null)

    /**
     * Sends the favorite update for the master currently held by master, which may be null. On
     * success, a new Event makes master load that master again.
     */
    fun submitMaster() {
        launch {
            masterFavorite(
                UpdateMasterFavorite.Params(
                    master = master.value
                )
            ).collect { result ->
                handle(result)
                if (result is Resource.Success) {
                    mMasterResult.value = Event(true)
                }
            }
        }
    }

    /**
     * The service type is locked for a car wash, from the garage, for any tires fitting, for a
     * chosen subtype and for any user entry. The value stays null until a service type is
     * selected.
     */
    val serviceChangeDisable = combine(
        mSelectedServiceType.filterNotNull(),
        mServiceRequestFrom.filterNotNull(),
        mTiresFittingType,
        mSelectedServiceSubtype,
        userEntry
    ) { serviceType, serviceRequestFrom, tiresFittingType, serviceSubtype, userEntry ->
        ServiceChangeDisableCondition()(serviceType, serviceRequestFrom, tiresFittingType, serviceSubtype, userEntry)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), null)

    /**
     * The car is locked when the request came from the garage, for any tires fitting, and for any
     * user entry.
     */
    val autoChangeDisable = combine(
        mServiceRequestFrom.filterNotNull(),
        mTiresFittingType,
        userEntry
    ) { serviceRequestFrom, tiresFittingType, userEntry ->
        isAutoChangeDisabled(serviceRequestFrom, tiresFittingType, userEntry)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), null)

    /**
     * The dealer is locked for any tires fitting and for any user entry.
     */
    val dealerChangeDisable = combine(
        mTiresFittingType,
        userEntry
    ) { tiresFittingType, userEntry ->
        isDealerChangeDisabled(tiresFittingType, userEntry)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), null)

    /**
     * Reloads the subtypes for each selected type id and cancels the previous load. Only
     * successful lists pass, and it starts as null.
     */
    val serviceSubtypes = selectedServiceType
        .filterNotNull()
        .flatMapLatest {
            flow {
                getServiceSubtypes(GetServiceSubtypes.Params(it.id))
                    .collect(this)
            }
        }
        .mapNotNull { (it as? Resource.Success)?.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), null)

    /**
     * Dealers take the subtype as a load parameter, so a new subtype reloads them. setServiceType
     * clears it.
     */
    fun submitServiceSubtype(serviceSubtype: ServiceSubtype) {
        mSelectedServiceSubtype.value = serviceSubtype
    }

    /**
     * The days offered (fewer for a tires Order or a delivery-ready entry), each marked with
     * whether the slots have any on it.
     */
    val days: StateFlow<List<Day>?> = combine(
        tiresFittingType,
        userEntry
    ) { tiresFittingType, userEntry ->
        availableDays(tiresFittingType, userEntry)
    }.combine(timeSlots) { days, slots ->
        daysWithSlots(days, slots)
    }.combine(selectedServiceType.filterNotNull()) { days, serviceType ->
        if (!serviceType.isCarWash()) {
            // Outside the car wash, every day is offered as having slots, whatever the slot data
            // says.
            days.map { it.copy(hasSlots = true) }
        } else {
            // No day with free slots for the car wash: drop the selection
            if (days.none { it.hasSlots }) {
                mSelectedDay.value = null
            }
            days
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), null)

    /**
     * Runs after every property above it is initialized. Its collectors live as long as
     * viewModelScope, and the last one keeps days, and through it timeSlots, collected even when
     * no screen observes them.
     */
    init {
        loadProfile()

        userEntry
            .onEach { newEntry ->
                if (newEntry?.isTiresDeliveryReady == true) {
                    // A delivery-ready tires entry starts the day choice three days from today.
                    // The Order branch below does the same.
                    mSelectedDay.value = Day.from(LocalDate.now().plusDays(3))
                }
            }
            .launchIn(viewModelScope)

        tiresFittingType
            .onEach {
                if (it is TiresFittingType.Order) {
                    mSelectedDay.value = Day.from(LocalDate.now().plusDays(3))
                }
            }
            .launchIn(viewModelScope)

        // For a car wash, selects the first day with slots whenever the type or the days change.
        // days never reads the selected day, so this write does not loop back into it.
        selectedServiceType
            .filterNotNull()
            .combine(days) { serviceType, days ->
                if (serviceType.isCarWash() && days != null) {
                    days.firstOrNull {
                        it.hasSlots
                    }?.let {
                        mSelectedDay.value = it
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun setIsFromHelpOnRoad(isFromHelpOnRoad: Boolean) {
        _isFromHelpOnRoad.value = isFromHelpOnRoad
    }

    fun setSelectedPaymentWay(selectedPaymentWay: SourcePayment?) {
        mSelectedPaymentWay.value = selectedPaymentWay
    }

    fun setIsFromStory(isFromStory: Boolean) {
        _isFromStory.value = isFromStory
    }

    fun setIsFromPromo(isFromPromo: Boolean) {
        _isFromPromo.value = isFromPromo
    }

    fun setIsLoyaltyServiceRequest(isLoyaltyServiceRequest: Boolean) {
        _isLoyaltyServiceRequest.value = isLoyaltyServiceRequest
    }

    fun setHasSlotsValue(hasRealSlots: Boolean) {
        _hasRealSlots.value = hasRealSlots
    }

    fun clearFromMainPageMediatorData() {
        fromMainPageMediator.clearFromMainPageMediator()
    }

    /**
     * Errors and Loading results leave the current profile as it is.
     */
    fun loadProfile() {
        launch {
            profileRepository(Any()).collect { result ->
                handle(result)
                when (result) {
                    is Resource.Success -> {
                        mProfile.value = result.data
                    }
                    else -> {}
                }
            }
        }
    }

    fun clearTowTruckMediatorData() {
        towTruckMediator.clearTowTruckMediatorData()
    }

    fun clearEntry() {
        submitUserEntry(null)
    }

    /**
     * Resets each selection to its starting value (day to today, tires to None, tow truck off) and
     * clears the entry and both mediators. Filter, search, deeplink, request source, the source
     * flags, the car-back time and the payment list stay as they are. Setting the profile to null
     * reloads cars if a profile had been seen.
     */
    fun clearServiceRequestData() {
        mSelectedCar.value = null
        mSelectedServiceType.value = null
        mSelectedServiceSubtype.value = null
        mSelectedDealer.value = null
        mSelectedMasterAndTime.value = null
        mSelectedDay.value = Day.from(LocalDate.now())
        mProfile.value = null
        promo.value = null
        mServiceHistory.value = null
        invite.value = null
        mComment.value = null
        mTiresFittingType.value = TiresFittingType.None
        mSelectedToPackage.value = null
        mWorkCodes.value = null
        mSelectedPaymentWay.value = null
        _towTruckSwitchState.value = TowTruckState.TOW_TRUCK_UNSELECTED
        clearEntry()
        clearTowTruckMediatorData()
        clearFromMainPageMediatorData()
    }

    /**
     * A tires Order starts three days ahead, matching the init collector; anything else starts
     * today. Turning the tow truck switch off also re-filters timeSlots.
     */
    fun clearSelectedDayAndMaster() {
        mSelectedDay.value = if (tiresFittingType.value == TiresFittingType.Order) {
            Day.from(LocalDate.now().plusDays(3))
        } else {
            Day.from(LocalDate.now())
        }
        mSelectedMasterAndTime.value = null
        _towTruckSwitchState.value = TowTruckState.TOW_TRUCK_UNSELECTED
    }

    /**
     * timeSlots is recombined with this state, so switching changes which slots are offered.
     */
    fun setTowTruckSwitchState(isSelected: Boolean) {
        _towTruckSwitchState.value = if (isSelected) {
            TowTruckState.TOW_TRUCK_SELECTED
        } else {
            TowTruckState.TOW_TRUCK_UNSELECTED
        }
    }

    /**
     * Results are passed to PaymentWaysCollector.
     */
    fun loadPaymentWays() {
        launch {
            getPayments.invoke(Unit).collect(PaymentWaysCollector(this))
        }
    }
}
