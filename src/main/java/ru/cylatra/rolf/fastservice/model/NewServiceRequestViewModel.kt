/*
 * Keeps the state of a service-booking form and sends the finished request: car, dealer, master,
 * day and time slot, service type with its details, contact fields with their validation, and
 * tow-truck body types and tariffs. Repository calls return flows of Resource, and most are turned
 * into StateFlows with stateIn, keyed on the auth flag, brand, car type or location permission.
 * Form selections live in LiveData and MutableStateFlow fields that the UI sets. Dealer loading
 * goes through a shared flow that is debounced and then handled with transformLatest. Choosing a
 * dealer clears masters, days and slots; loadMasters fills them again, and selectMaster,
 * selectAnyMaster and selectDay keep days and slots consistent through resetDay and
 * updateTimeSlots.
 */
package ru.cylatra.rolf.fastservice.model

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.validation.SpecialCharacterCondition
import ru.cylatra.rolf.core.validation.vm_validation.ValidationState
import ru.cylatra.rolf.core.validation.vm_validation.ValidationStrategy
import ru.cylatra.rolf.core.validation.vm_validation.Validator
import ru.cylatra.rolf.core.validation.vm_validation.conditions.EmptyCondition
import ru.cylatra.rolf.core.validation.vm_validation.conditions.FuncCondition
import ru.cylatra.rolf.core.validation.vm_validation.conditions.NullCondition
import ru.cylatra.rolf.fastservice.add_more_info.data.ServiceDocumentsData
import ru.cylatra.rolf.fastservice.interactor.MasterInteractor
import ru.cylatra.rolf.fastservice.model.add_more_info.TireModel
import ru.cylatra.rolf.fastservice.model.calcto.MaintenanceCost
import ru.cylatra.rolf.fastservice.model.master.MasterInfo
import ru.cylatra.rolf.fastservice.model.ui.SelectableDay
import ru.cylatra.rolf.fastservice.model.ui.SelectableMasterInfo
import ru.cylatra.rolf.fastservice.model.ui.SelectableSlotInfo
import ru.cylatra.rolf.fastservice.ui.MainRequestServiceFragment
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetApplicationDocuments
import ru.cylatra.rolf.main.api.requests.CartaxiOrderRequest
import ru.cylatra.rolf.main.api.responses.data.AutotekaCharacteristics
import ru.cylatra.rolf.main.api.responses.data.City
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.DocumentData
import ru.cylatra.rolf.main.api.responses.data.DocumentSource
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.ServiceSubtype
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.api.responses.data.ServiceTypeId
import ru.cylatra.rolf.main.api.responses.data.SettingsContentPhone
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.repositories.GetActiveEntries
import ru.cylatra.rolf.main.domain.repositories.GetAutotekaCharacteristics
import ru.cylatra.rolf.main.domain.repositories.GetCities
import ru.cylatra.rolf.main.domain.repositories.GetPriceTo
import ru.cylatra.rolf.main.domain.repositories.GetProfileCars
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository
import ru.cylatra.rolf.main.domain.repositories.PutCarForCalculation
import ru.cylatra.rolf.main.domain.repositories.SendConfirmServiceEntry
import ru.cylatra.rolf.main.domain.repositories.SettingsContentPhoneRepository
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository
import ru.cylatra.rolf.main.domain.use_cases.GetAvailableDocuments
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.ui.MainViewModel
import ru.cylatra.rolf.profile.features.documents.DocumentType
import ru.cylatra.rolf.profile.features.documents.DriverDocument
import ru.cylatra.rolf.profile.features.documents.VehicleRegisterCertificateDocument
import ru.cylatra.rolf.service.model.CityDc
import ru.cylatra.rolf.service.model.GenergyDc
import ru.cylatra.rolf.service.request.domain.AddCarRepository
import ru.cylatra.rolf.service.request.domain.AllBrands
import ru.cylatra.rolf.service.request.domain.AllModels
import ru.cylatra.rolf.service.request.domain.CreateServiceExtraOptionsRequest
import ru.cylatra.rolf.service.request.domain.CreateServiceExtraOptionsRequestUnauth
import ru.cylatra.rolf.service.request.domain.CreateServiceRequest
import ru.cylatra.rolf.service.request.domain.CurrentLocation
import ru.cylatra.rolf.service.request.domain.DealersNewService
import ru.cylatra.rolf.service.request.domain.ServiceRequestRescheduleNew
import ru.cylatra.rolf.service.request.ui.cars.add.CarType
import ru.cylatra.rolf.service.request.ui.date.Day
import ru.cylatra.rolf.service.request.ui.dealer.DealersData
import ru.cylatra.rolf.tow_truck.application.interactor.ApplicationInteractor
import ru.cylatra.rolf.tow_truck.body_type.interactor.BodyTypeInteractor
import ru.cylatra.rolf.tow_truck.body_type.model.BodyType
import ru.cylatra.rolf.tow_truck.city.model.CityModel
import ru.cylatra.rolf.tow_truck.map.model.GeoByAddress
import ru.cylatra.rolf.tow_truck.map.model.MOSCOW_LOCATION
import ru.cylatra.rolf.tow_truck.map.model.SPB_LOCATION
import ru.cylatra.rolf.tow_truck.mediator.TowTruckMediator
import ru.cylatra.rolf.tow_truck.tariff.model.TariffsData
import ru.cylatra.rolf.tow_truck.tariff.model.TowTruckTariff
import timber.log.Timber

/**
 * Hilt builds this view model with the application context, which the validator conditions use for
 * their error strings. Work handed to helper objects such as TariffsLoader, LoadDealersTransform
 * and the collectors receives this instance as its first argument. DISPATCHER_IO is the dispatcher
 * the tariff and body-type loaders run on.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class NewServiceRequestViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val DISPATCHER_IO: CoroutineDispatcher,
    private val licensePlates: LicensePlates,
    private val getAutotekaCharacteristics: GetAutotekaCharacteristics,
    internal val getDealers: DealersNewService,
    internal val currentLocation: CurrentLocation,
    internal val getProfileCars: GetProfileCars,
    private val getAuthStateRepository: GetAuthStateRepository,
    internal val bodyTypeInteractor: BodyTypeInteractor,
    internal val towTruckMediator: TowTruckMediator,
    internal val applicationInteractor: ApplicationInteractor,
    private val createServiceRequest: CreateServiceRequest,
    private val masterInteractor: MasterInteractor,
    internal val allBrands: AllBrands,
    internal val allModels: AllModels,
    private val sendConfirmServiceEntry: SendConfirmServiceEntry,
    private val reschedule: ServiceRequestRescheduleNew,
    private val getProfileRepository: ProfileRepository,
    private val getActiveEntries: GetActiveEntries,
    private val getPriceTo: GetPriceTo,
    private val putCarForCalculation: PutCarForCalculation,
    internal val settingsContentPhoneRepository: SettingsContentPhoneRepository,
    private val getDocuments: GetAvailableDocuments,
    private val getApplicationDocuments: GetApplicationDocuments,
    private val createServiceExtraOptionsRequest: CreateServiceExtraOptionsRequest,
    private val createServiceExtraOptionsRequestUnauth: CreateServiceExtraOptionsRequestUnauth,
    internal val addCar: AddCarRepository,
    private val maskUtils: MaskUtils,
    private val getCities: GetCities
) : BaseViewModel() {

    // Set as soon as loadGenergyAgreementLink starts and never reset. The agreement documents are
    // therefore requested at most once per view model, even if that request fails.
    private var isGenergyAgreementRequested = false

    val mHid = MutableStateFlow<String?>(null)
    // Both null and -1 mean the internal user id is not known yet. The order and reschedule
    // requests check for either value and then load the id from the profile repository. The init
    // block fills it from the first successful profile.
    var id: Int? = -1

    // Mirrors the id of the last service type passed to submitServiceType. The dealer params and
    // loadMasters read it, and loadMasters sends null instead of 0.
    var serviceId: Int? = null

    var toggleUpdateCar: Boolean = false

    init {
        mLoading.value = true
        // Prefills the contact fields from the profile if the user has not typed anything yet
        launch {
            try {
                // Skips Loading and Error emissions and waits for the first Success. If the flow
                // completes without one, first throws and the catch below only logs the exception.
                val resource = getProfileRepository(Any())
                    .filter { it is Resource.Success }
                    .first()
                // Assigned even when data is null, which leaves id null rather than -1; the
                // request methods treat both values as unknown.
                id = resource.data?.internalUserId
                resource.data?.let { profile ->
                    if (stateName.value.isEmpty() && !profile.firstName.isNullOrEmpty()) {
                        mStateName.value = profile.firstName
                    }
                    if (statePhone.value.isEmpty() && profile.phone.isNotEmpty()) {
                        mStatePhone.value = profile.phone
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Error loading profile data in init")
            }
        }
    }

    // Active user entries, loaded only while collected (WhileSubscribed). Each resource goes to
    // handle first. Emissions without data are then dropped by mapNotNull, so the list keeps its
    // last value during Loading or Error.
    val entries: StateFlow<List<UserEntry>> = flow {
        emitAll(getActiveEntries(Unit))
    }.onEach { handle(it) }
        .mapNotNull { it.data }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            emptyList()
        )

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    // Authorization flag taken only from resources that carry data. distinctUntilChanged keeps the
    // profile and garage flows from restarting on a repeated value. The flag stays false until the
    // first value arrives.
    val isAuthorized = flow {
        emitAll(getAuthStateRepository(Unit))
    }.mapNotNull { it.data }.distinctUntilChanged().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        false
    )

    // Switches on the auth flag. When authorized it mirrors the profile repository; otherwise it
    // emits null. transformLatest cancels the running profile collection when the flag changes, so
    // logging out stops it.
    val profile: StateFlow<Profile?> = isAuthorized
        .transformLatest { isAuth ->
            if (isAuth) {
                emitAll(getProfileRepository(Any()))
            } else {
                emit(Resource.Success(null))
            }
        }
        .map { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    // updateGarage assigns a new Event here. profileCarsRes combines it with the auth flag, so a
    // changed value restarts the car request.
    private val updateGarageEvent = MutableStateFlow(Event(Any()))
    private val mShowMasterAndDateForGenergyEvent = MutableStateFlow<Event<Any>?>(null)
    val showMasterAndDateForGenergyEvent: Flow<Event<Any>> =
        mShowMasterAndDateForGenergyEvent.filterNotNull()

    private val mCloseDealerCenterBottomSheetFragment = MutableStateFlow<Event<Any>?>(null)
    val closeDealerCenterBottomSheetFragment: Flow<Event<Any>> =
        mCloseDealerCenterBottomSheetFragment.filterNotNull()

    private val mShowGenergyInformation = MutableStateFlow(false)
    val showGenergyInformation: Flow<Boolean> = mShowGenergyInformation.filterNotNull()

    internal val mGenergyAgreementLink =
        MutableStateFlow("https://www.autodealer.example/personal-policy/g-energy/")
    val genergyAgreementLink: StateFlow<String> = mGenergyAgreementLink.asStateFlow()


    // Null while the user is not authorized. For an authorized user, getProfileCars is collected
    // again each time the auth flag or updateGarageEvent gives combine a new value, and
    // flatMapLatest cancels the previous request.
    internal val profileCarsRes: StateFlow<Resource<List<Car>>?> = combine(
        isAuthorized,
        updateGarageEvent
    ) { auth, _ -> auth }
        .flatMapLatest { auth ->
            if (!auth) {
                flowOf(null)
            } else {
                getProfileCars(Unit)
            }
        }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    private val refreshTrigger = MutableSharedFlow<Unit>()

    // Derived by garageState from the auth flag and the car resource. WhileSubscribed(5000) keeps
    // it running for five seconds after the last collector leaves. Initial is shown until the
    // first combination is built.
    val garageState: StateFlow<MainViewModel.GarageState> = combine(
        isAuthorized,
        profileCarsRes
    ) { auth, resource -> garageState(auth, resource) }
        .distinctUntilChanged()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            MainViewModel.GarageState.Initial
        )

    // Started eagerly, so cities begin loading as soon as the view model is built, without any
    // collector.
    val allCities: StateFlow<List<City>> = flow {
        emitAll(getCities(Any()))
    }
        .onEach { handle(it) }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // Also eager. updateDocuments reads its current value, which can still be the empty list if it
    // is called before loading ends.
    private val allDocuments: StateFlow<List<Document>> = flow {
        emitAll(getDocuments(GetAvailableDocuments.Params()))
    }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // Driver licence and vehicle certificate picked by updateDocuments; both order requests send
    // the certificate's document id.
    val documents: MutableStateFlow<ServiceDocumentsData> = MutableStateFlow(
        ServiceDocumentsData()
    )

    private val mServiceType: MutableStateFlow<ServiceType?> = MutableStateFlow(null)

    val serviceType = mServiceType.asStateFlow()


    private val mSelectedServiceSubtype: MutableStateFlow<ServiceSubtype?> = MutableStateFlow(null)


    private val mOtherReasonText = MutableStateFlow<String?>(null)

    val otherReasonText = mOtherReasonText.asStateFlow()


    private val mTireModel = MutableStateFlow<TireModel?>(null)

    val tireModel = mTireModel.asStateFlow()


    private val mConfidant = MutableStateFlow(false)

    val confidant = mConfidant.asStateFlow()


    val tariffsData: StateFlow<List<TowTruckTariff>> = towTruckMediator.tariffsData

    private val _selectedCar = MutableLiveData<Car?>(null)
    val selectedCar: LiveData<Car?> get() = _selectedCar

    val toggleTitleDefault = MutableLiveData(false)

    // Null until setTireFlow is called. settingContentPhones emits nothing before then, and
    // getCurrentCityPhoneByGeolocation treats null as false.
    val _isTireFlow = MutableStateFlow<Boolean?>(null)

    private val _isGarageFlow = MutableLiveData(false)
    val isGarageFlow: LiveData<Boolean> get() = _isGarageFlow

    // Starts with the passenger car type, so brands load without any call.
    private val mCarType = MutableStateFlow<CarType?>(CarType.car())

    val carType = mCarType.asStateFlow()


    val selectedBrand = MutableStateFlow<BrandData?>(null)

    // Models of the selected brand. A null brand maps to an empty flow, so clearing the brand
    // leaves the last loaded model list in place. A new brand cancels the earlier request through
    // flatMapLatest, and only Success data reaches the list.
    val models: StateFlow<List<Model>> = selectedBrand
        .flatMapLatest { brand ->
            if (brand == null) emptyFlow<Resource<List<Model>>>() else allModels(AllModels.Params(brand))
        }
        .onEach { handle(it) }
        .filter { it is Resource.Success }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    // Brands for the current car type. Only Success data passes, so Loading or Error keeps the
    // previous list, and a new car type cancels the running request.
    val brands: StateFlow<List<BrandData>> = mCarType
        .filterNotNull()
        .flatMapLatest { carType ->
            allBrands(AllBrands.Params(carType))
        }
        .onEach { handle(it) }
        .filter { it is Resource.Success }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    private val _selectedTowTruckCity = MutableLiveData<CityModel?>(null)
    val selectedTowTruckCity: LiveData<CityModel?> get() = _selectedTowTruckCity

    private val _selectedDc = MutableLiveData<Dealer?>(null)
    val selectedDc: LiveData<Dealer?> get() = _selectedDc

    private val _confirmState = MutableLiveData<Boolean>(false)
    val confirmState: LiveData<Boolean> get() = _confirmState

    private val _selectedCity = MutableLiveData<CityDc?>(null)
    val selectedCity: LiveData<CityDc?> get() = _selectedCity

    private val _selectedGenergyCentre = MutableLiveData<GenergyDc?>(null)
    val selectedGenergyCentre: LiveData<GenergyDc?> get() = _selectedGenergyCentre

    private val _selectedTowTruckAddress = MutableLiveData<GeoByAddress?>(null)
    val selectedTowTruckAddress: LiveData<GeoByAddress?> get() = _selectedTowTruckAddress

    private val _selectedCost = MutableLiveData<MaintenanceCost?>(null)
    val selectedCost: LiveData<MaintenanceCost?> get() = _selectedCost

    private val _selectedMasterInfoDisplay = MutableLiveData<String?>(null)
    val selectedMasterInfoDisplay: LiveData<String?> get() = _selectedMasterInfoDisplay

    // Seeded with the mediator's body types as they are when the view model is created. Later
    // changes in the mediator do not reach this flow; setSelectableBody pushes this list to the
    // mediator instead.
    val _applyBodyType = MutableStateFlow<List<BodyType>>(towTruckMediator.towTruckBodyTypes.value)

    val applyBodyType = _applyBodyType.asStateFlow()


    private val mIsFillDataTo = MutableStateFlow(false)

    val isFillDataToFlag = mIsFillDataTo.asStateFlow()


    // True means any master may take the request. selectMaster sets it to false; selectAnyMaster,
    // resetMasterAndDate and clearModel set it back to true.
    private val _isAnyMaster = MutableLiveData<Boolean>(true)
    val isAnyMaster: LiveData<Boolean> = _isAnyMaster

    private val _selectedMaster = MutableLiveData<MasterInfo?>(null)
    val selectedMaster: LiveData<MasterInfo?> get() = _selectedMaster

    private val _mastersList = MutableLiveData<List<SelectableMasterInfo>>(emptyList())
    val mastersList: LiveData<List<SelectableMasterInfo>> get() = _mastersList

    private val _daysList = MutableLiveData<List<SelectableDay>>(emptyList())
    val daysList: LiveData<List<SelectableDay>> get() = _daysList

    private val _selectedDay = MutableLiveData<SelectableDay?>(null)
    val selectedDay: LiveData<SelectableDay?> get() = _selectedDay

    private val _timeSlotsList = MutableLiveData<List<SelectableSlotInfo>>(emptyList())
    val timeSlotsList: LiveData<List<SelectableSlotInfo>> get() = _timeSlotsList

    private val _selectedTimeSlot = MutableLiveData<SelectableSlotInfo?>(null)
    val selectedTimeSlot: LiveData<SelectableSlotInfo?> get() = _selectedTimeSlot

    private val _areTimeSlotsEmpty = MutableLiveData<Boolean>(false)
    val areTimeSlotsEmpty: LiveData<Boolean> get() = _areTimeSlotsEmpty

    private val _selectedTireOption = MutableLiveData<Int?>(null)
    val selectedTireOption: LiveData<Int?> get() = _selectedTireOption

    // Replay 1 keeps the last permission answer for _location, which starts eagerly and subscribes
    // at construction.
    private val _hasLocationPermission = MutableSharedFlow<Boolean>(replay = 1)

    // Current location while permission is granted. The null emitted on denial is filtered out, so
    // once a location has loaded it stays the value even after permission is withdrawn. Before any
    // grant the value is null.
    internal val _location: StateFlow<Resource<Location>?> = _hasLocationPermission.flatMapLatest { hasPermission ->
        if (hasPermission) {
            currentLocation(Unit)
        } else {
            flowOf(null)
        }
    }.filter { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val selectedLocation: StateFlow<GeoByAddress?> = towTruckMediator.selectedLocation


    // Falls back to fixed coordinates when no address or dealer is chosen yet
    val currentTariffsData: StateFlow<TariffsData?> = combine(
        selectedLocation,
        applyBodyType
    ) { location, bodies ->
        if (bodies.any { it.isSelected }) {
            // Reads selectedDc as a snapshot, so changing the dealer alone does not rebuild the
            // data; only a new location or body type list does. With no body selected the value is
            // null and getTariffs is not called. Each non-null value starts a tariff request, and
            // because the flow is eager this happens even without collectors.
            TariffsData(
                location?.latitude ?: 50.0,
                location?.longitude ?: 32.0,
                selectedDc.value?.lat ?: 55.0,
                selectedDc.value?.lng ?: 37.0,
                bodies.firstOrNull { it.isSelected }?.id.toString()
            )
        } else null
    }.onEach { data ->
        if (data != null) {
            getTariffs(data)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val currentFilter = MutableStateFlow<CatalogueCarFilter>(CatalogueCarFilter())
    private val mStateNumber: MutableStateFlow<String> = MutableStateFlow("")

    val stateNumber = mStateNumber.asStateFlow()


    private val mStateNumberValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)

    val stateNumberValidationState = mStateNumberValidationState.asStateFlow()


    val mAutotekaCharacteristics = MutableLiveData<AutotekaCharacteristics?>(null)

    val autotekaCharacteristics: LiveData<AutotekaCharacteristics?> = mAutotekaCharacteristics

    val mErrorAutoteka = MutableLiveData<Boolean?>(null)

    val errorAutoteka: LiveData<Boolean?> = mErrorAutoteka

    private val mActiveCars = MutableLiveData<MutableSet<Car>>(mutableSetOf())

    val activeCars: LiveData<MutableSet<Car>> = mActiveCars

    internal val _nearTransportDraft = MutableStateFlow(NearTransportDraft())

    val nearTransportDraft = _nearTransportDraft.asStateFlow()

    internal val _nearAutotekaLoading = MutableLiveData(false)

    val nearAutotekaLoading: LiveData<Boolean> = _nearAutotekaLoading

    internal val _showNearCarCharacteristicsNotFoundDialog = MutableStateFlow(false)

    val showNearCarCharacteristicsNotFoundDialog = _showNearCarCharacteristicsNotFoundDialog.asStateFlow()

    private val mSearchBrand = MutableStateFlow<String?>("")
    // Stored in normalized form, so selectPendingCarIfNeeded can compare it with car numbers
    // normalized the same way.
    private var pendingSelectedRegNumber: String? = null
    private val mCurrentRegNumber = MutableLiveData<String?>(null)
    val currentRegNumber: LiveData<String?> = mCurrentRegNumber

    private val mCities = MutableLiveData<List<CityDc>?>(null)
    val cities: LiveData<List<CityDc>?> = mCities
    private val mGenergyCenters = MutableLiveData<List<GenergyDc>?>(null)
    val genergyCenters: LiveData<List<GenergyDc>?> = mGenergyCenters

    // Appended by setCitiesWithGenergyCenter only when the loaded list lacks their ids.
    val additionalCities = listOf(
        CityDc(3, "Уфа"),
        CityDc(4, "Новосибирск"),
        CityDc(5, "Краснодар")
    )

    // City ids kept by setCitiesWithGenergyCenter when the selected centre has id 0.
    private val rolfCityFilterIds = setOf(0, 1, 3, 4, 5)

    private val _comment = MutableStateFlow("")
    val comment = _comment.asStateFlow()

    // Mirrors currentFilter. flowOn moves the mapping to Dispatchers.Default, and the eager start
    // gives a default filter at once.
    internal val filter = currentFilter.map { it }
        .flowOn(Dispatchers.Default)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            CatalogueCarFilter()
        )

    private val mDealers = MutableLiveData<List<DealersData>?>(null)
    val dealers: LiveData<List<DealersData>?> get() = mDealers

    // sortAndFilterDealers writes the same sorted list here and to mDealers.
    internal val mDealersService = MutableLiveData<List<DealersData>?>(null)
    val dealersService: LiveData<List<DealersData>?> get() = mDealersService

    internal val mPrices = MutableLiveData<List<MaintenanceCost>?>(null)
    val prices: LiveData<List<MaintenanceCost>?> get() = mPrices

    // Phones for the current flow. Before setTireFlow nothing is emitted; after it, content id
    // TIRE_FLOW_CONTENT_ID is requested for the tire flow and DEFAULT_CONTENT_ID otherwise.
    // flatMapLatest drops the old request when the flag changes.
    val settingContentPhones = _isTireFlow
        .flatMapLatest { isTire ->
            if (isTire == null) flowOf(null) else settingsContentPhoneRepository(
                SettingsContentPhoneRepository.Params(if (isTire) TIRE_FLOW_CONTENT_ID else DEFAULT_CONTENT_ID)
            )
        }
        .filterNotNull()
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    // No replay, so params sent before a collector exists are lost. With one slot of buffer,
    // emit returns without waiting for the collector.
    private val loadDealersParams = MutableSharedFlow<LoadDealersParams>(replay = 0, extraBufferCapacity = 1)

    // Checks for an empty value first, then calls licensePlates.matches on the value being checked
    // (the receiver this). The result goes to mStateNumberValidationState. Unlike the other
    // validators, it is built without a strategy argument.
    val stateNumberValidator = Validator(
        arrayOf(
            EmptyCondition(
                context,
                R.string.redesign_service_request_car_add_error_number
            ),
            FuncCondition(
                context,
                R.string.redesign_service_request_car_add_error_numberFormat
            ) {
                licensePlates.matches(this)
            }
        )
    ) {
        mStateNumberValidationState.value = it
    }

    private val mStateName = MutableStateFlow("")

    val stateName = mStateName.asStateFlow()


    private val mNameValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)

    val nameValidationState = mNameValidationState.asStateFlow()

    // Runs the empty and special-character checks with the Immediately strategy and reports to
    // mNameValidationState, one of the states isAllValid reads.
    private val nameValidator = Validator(
        arrayOf(
            EmptyCondition(context),
            SpecialCharacterCondition(
                context,
                R.string.name_text_contains_denied_special_symbols
            )
        ),
        ValidationStrategy.Immediately
    ) {
        mNameValidationState.value = it
    }


    private val mStatePhone = MutableStateFlow("")

    val statePhone = mStatePhone.asStateFlow()


    private val mPhoneValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)

    val phoneValidationState = mPhoneValidationState.asStateFlow()

    private val phoneValidator = Validator(
        arrayOf(
            EmptyCondition(context),
            FuncCondition(
                context,
                R.string.authorization_login_phone_error
            ) {
                // Formatting is stripped before the check, so a masked input is judged in its
                // unformatted form.
                maskUtils.isValidPhone(maskUtils.getPhoneUnformatted(this))
            }
        ),
        ValidationStrategy.Immediately
    ) {
        mPhoneValidationState.value = it
    }

    private val mBrandValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)

    val brandValidationState = mBrandValidationState.asStateFlow()

    // Fails only when no brand is selected.
    private val brandValidator = Validator(
        arrayOf(
            NullCondition<BrandData?>(context)
        ),
        ValidationStrategy.Immediately
    ) {
        mBrandValidationState.value = it
    }


    private val mGosNumbeValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)

    val gosNumberValidationState = mGosNumbeValidationState.asStateFlow()

    // Uses the same plate checks as stateNumberValidator, but with the Immediately strategy. It
    // reports to the gos-number state, which isAllValid reads; stateNumberValidationState is not
    // part of that check.
    private val stateGosNumberValidator = Validator(
        arrayOf(
            EmptyCondition(context),
            FuncCondition(
                context,
                R.string.redesign_service_request_car_add_error_numberFormat
            ) {
                licensePlates.matches(this)
            }
        ),
        ValidationStrategy.Immediately
    ) {
        mGosNumbeValidationState.value = it
    }


    val mReasonValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)

    val reasonValidationState = mReasonValidationState.asStateFlow()

    // Fails only when no service type is chosen.
    private val reasonValidator = Validator(
        arrayOf(
            NullCondition<ServiceType?>(context)
        ),
        ValidationStrategy.Immediately
    ) {
        mReasonValidationState.value = it
    }

    // True only when all five states are Ok. Unknown counts as not valid, so untouched fields keep
    // it false. Example: name, phone, plate and brand are Ok but the reason is Unknown, which
    // gives false.
    val isAllValid = combine(
        *arrayOf(
            mNameValidationState,
            mPhoneValidationState,
            mGosNumbeValidationState,
            mBrandValidationState,
            mReasonValidationState
        )
    ) { states -> states.all { it is ValidationState.Ok } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    // Same as isAllValid without the reason state, so it can be true with no service type chosen.
    val isAllValidForGEnergy = combine(
        *arrayOf(
            mNameValidationState,
            mPhoneValidationState,
            mGosNumbeValidationState,
            mBrandValidationState
        )
    ) { states -> states.all { it is ValidationState.Ok } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    // Car id to select once a car with that id appears in activeCars; setupSelectedCarChoose
    // clears it after selecting the car.
    private val _pendingCarId = MutableStateFlow<Int?>(null)

    init {
        // Both plate validators are attached to stateNumber and report to separate states.
        stateNumber.setValidator(stateNumberValidator)
        stateNumber.setValidator(stateGosNumberValidator)
        stateName.setValidator(nameValidator)
        statePhone.setValidator(phoneValidator)
        selectedBrand.setValidator(brandValidator)
        serviceType.setValidator(reasonValidator)
        // These subscriptions start in the second init block, after every field above is
        // initialized. Kotlin runs initializers and init blocks in declaration order, so calling
        // them earlier would reach uninitialized properties.
        setupLoadDealersFlow()
        setupSelectedCarChoose()
    }

    fun submitHid(hid: String?) {
        mHid.value = hid
    }

    /**
     * Picks the driver licence and the registration certificate of the selected car
     * from the available documents.
     */
    fun updateDocuments() {
        // Reads the current values only. documents is not refreshed when allDocuments or the
        // selected car changes later.
        val value = allDocuments.value
        val driverDocument = value.firstOrNull { it?.type is DriverDocument }
        // With no car selected, a certificate whose documentData or carId is null matches, because
        // both sides compare as null. If several documents match, the first one in allDocuments
        // wins.
        val vehicleDocument = value.firstOrNull {
            it?.type is VehicleRegisterCertificateDocument &&
                it.documentData?.carId == selectedCar.value?.carId
        }
        documents.value = ServiceDocumentsData(driverDocument, vehicleDocument)
    }

    fun submitServiceType(serviceType: ServiceType) {
        mServiceType.value = serviceType
        serviceId = serviceType.id
        // Keeps the detail that belongs to the new type and clears the others. TireFitting keeps
        // the tire model, Additional keeps the subtype and Other keeps the free-text reason. Any
        // other id clears all three, so details from an earlier choice are not sent.
        when (serviceType.id) {
            ServiceTypeId.TireFitting.typeId -> {
                mSelectedServiceSubtype.value = null
                mOtherReasonText.value = null
            }
            ServiceTypeId.Additional.typeId -> {
                mTireModel.value = null
                mOtherReasonText.value = null
            }
            ServiceTypeId.Other.typeId -> {
                mTireModel.value = null
                mSelectedServiceSubtype.value = null
            }
            else -> {
                mTireModel.value = null
                mSelectedServiceSubtype.value = null
                mOtherReasonText.value = null
            }
        }
    }

    fun submitServiceSubtype(serviceSubtype: ServiceSubtype) {
        mSelectedServiceSubtype.value = serviceSubtype
    }

    fun submitOtherReasonText(reason: String) {
        mOtherReasonText.value = reason
    }

    fun saveTireConfig(tireModel: TireModel) {
        mTireModel.value = tireModel
    }

    fun submitConfidant(isChecked: Boolean) {
        mConfidant.value = isChecked
    }

    fun setSelectedCar(value: Car?, isResetSelectedInfo: Boolean = false) {
        // With isResetSelectedInfo true, the dealer, city, day, slot, master, address, cost,
        // tow-truck city, confidant flag and hid are cleared before the car is set.
        if(isResetSelectedInfo) { resetSelectedInfo() }
        _selectedCar.value = value
    }

    fun setSelectedTowTruckCity(value: CityModel?) {
        _selectedTowTruckCity.value = value
    }

    fun setSelectedDc(value: Dealer?) {
        _selectedDc.value = value
        // A new dealer invalidates the masters, days and slots loaded for the old one.
        resetMasterAndDate()
    }

    fun setConfirmState(value: Boolean) {
        _confirmState.value = value
    }

    // Selecting the already selected city clears the selection
    fun setSelectedCity(value: CityDc?) {
        _selectedCity.value = if(_selectedCity.value == value) { null } else { value }
    }

    fun setSelectedGenergyCentre(value: GenergyDc?) {
        _selectedGenergyCentre.value = value
    }

    fun setSelectedCost(value: MaintenanceCost?) {
        _selectedCost.value = value
    }

    fun setSelectedTowTruckAddress(value: GeoByAddress?) {
        _selectedTowTruckAddress.value = value
    }

    fun setSelectedMasterInfoDisplay(value: String?) {
        _selectedMasterInfoDisplay.value = value
    }

    fun setIsFillDataToFlag(value: Boolean) {
        mIsFillDataTo.value = value
    }

    fun setIsAnyMaster(value: Boolean) {
        _isAnyMaster.value = value
    }

    fun setSelectedMaster(value: MasterInfo?) {
        _selectedMaster.value = value
    }

    fun setMastersList(value: List<SelectableMasterInfo>) {
        _mastersList.value = value
    }

    fun setDaysList(value: List<SelectableDay>?) {
        // A null list is stored as empty.
        _daysList.value = value ?: emptyList()
    }

    fun setSelectedDay(value: SelectableDay?) {
        _selectedDay.value = value
    }

    fun setSelectedTimeSlot(value: SelectableSlotInfo?) {
        _selectedTimeSlot.value = value
        _areTimeSlotsEmpty.value = true
    }

    fun setTimeSlotsNotEmpty() {
        _areTimeSlotsEmpty.value = false
    }

    fun selectBrand(item: String?) {
        // Matches the loaded brands by name, ignoring case, so "abc" finds "ABC". With no match,
        // or while brands is still empty, the selection becomes null.
        selectedBrand.value = brands.value.find { it.name?.equals(item, true) == true }
    }

    fun setTireStorageType(tireStorageOptionId: Int) {
        _selectedTireOption.value = tireStorageOptionId
    }

    // Runs TariffsLoader on DISPATCHER_IO with _isLoading true for the duration. finally resets
    // the flag after failure or cancellation too, and errors are only logged.
    private fun getTariffs(tariffsData: TariffsData) {
        launch {
            try {
                _isLoading.value = true
                withContext(DISPATCHER_IO) {
                    TariffsLoader(this@NewServiceRequestViewModel, tariffsData).invoke()
                }
            } catch (e: CancellationException) {
                Timber.e(e)
            } catch (e: Throwable) {
                Timber.e(e)
            } finally {
                _isLoading.value = false
            }
        }
    }

    // Only queues the parameters. The request itself runs in the debounced pipeline that
    // setupLoadDealersFlow sets up.
    fun loadDealers(
        brandInfo: String? = null,
        cityId: Int? = null,
        isIgnoreLocation: Boolean = false,
        isFromPromo: Boolean = false,
        isCalcTo: Boolean = false,
        isAutoGarantFlow: Boolean = false,
        isFromPush: Boolean = false,
        franchise: Boolean = false
    ) {
        viewModelScope.launch {
            loadDealersParams.emit(
                LoadDealersParams(
                    brandInfo,
                    cityId,
                    isIgnoreLocation,
                    isFromPromo,
                    isCalcTo,
                    isAutoGarantFlow,
                    isFromPush,
                    franchise
                )
            )
        }
    }

    // debounce(1000) passes a parameter set only after one second with no newer one, so rapid
    // calls collapse into the last. transformLatest then cancels a dealer load still running when
    // new params arrive. Example: calls at 0 ms and 400 ms produce one load, for the second call,
    // at about 1400 ms.
    private fun setupLoadDealersFlow() {
        viewModelScope.launch {
            loadDealersParams
                .debounce(1000)
                .transformLatest { params ->
                    LoadDealersTransform(this@NewServiceRequestViewModel)(this, params)
                }.collect(LoadDealersResultCollector(this@NewServiceRequestViewModel))
        }
    }

    // brandInfo picks the branch; when present it is the third argument. From a push, the selected
    // car's brand id and the franchise flag are sent with code "BS". Otherwise the city and
    // service id go along, plus the car id for the calculation flow. The sixth argument is true
    // only when neither isCalcTo nor isAutoGarantFlow is set.
    internal fun createDealersParams(params: LoadDealersParams) = params.brandInfo?.run {
        if (params.isFromPush) {
            DealersNewService.Params(
                null,
                selectedCar.value?.brand?.id,
                this,
                null,
                null,
                params.franchise,
                null,
                "BS"
            )
        } else {
            // Example: isAutoGarantFlow true and isCalcTo false give code "INSP", no car id, false
            // as the sixth argument and 0 as the seventh. With both false the code is "BS", the
            // sixth argument is true and the seventh is null.
            val serviceCode =
                if (params.isAutoGarantFlow) "INSP" else "BS"
            DealersNewService.Params(
                params.cityId,
                null,
                this,
                serviceId,
                if (params.isCalcTo) selectedCar.value?.carId else null,
                !params.isCalcTo && !params.isAutoGarantFlow,
                if (params.isAutoGarantFlow) 0 else null,
                serviceCode
            )
        }
    } ?: run {
        // Without brandInfo, a push still sends the car's brand id and the franchise flag, with
        // brandInfo null. Otherwise only the city and the same sixth-argument rule are sent.
        if (params.isFromPush) {
            DealersNewService.Params(
                null,
                selectedCar.value?.brand?.id,
                params.brandInfo,
                null,
                null,
                params.franchise,
                null,
                "BS"
            )
        } else {
            DealersNewService.Params(
                params.cityId,
                null,
                null,
                null,
                null,
                !params.isCalcTo && !params.isAutoGarantFlow,
                null,
                null
            )
        }
    }

    // Filters by the selected centre id and then sorts, unless the list comes from a promo, which
    // keeps the order it arrived in. Null input stays null in both LiveData values.
    internal fun sortAndFilterDealers(dealers: List<DealersData>?, isFromPromo: Boolean) {
        // 0 keeps dealers without a department, 1 keeps dealers with one
        val filteredDealers = when (selectedGenergyCentre.value?.id) {
            0 -> dealers?.filter { d -> d.dealer.departmentId == null }
            1 -> dealers?.filter { d -> d.dealer.departmentId != null }
            else -> dealers
        }
        val sortedList = if (isFromPromo) {
            filteredDealers
        } else {
            // compareBy checks the last closed order first. Prof service, department and distance
            // only break ties, and null keys sort before non-null ones.
            filteredDealers?.sortedWith(
                compareBy(
                    ClosedOrderSortKey,
                    ProfServiceSortKey,
                    DepartmentSortKey,
                    DistanceSortKey
                )
            )
        }
        mDealers.value = sortedList
        mDealersService.value = sortedList
    }

    fun loadPrices(
        carId: Int?,
        cityId: Int?,
        carBrandId: String?,
        carModelId: String?,
        generationId: Int?,
        configurationId: Int?,
        techParamsLevel: Int?,
        mileage: Int?
    ) {
        // Each call starts its own collection and nothing cancels earlier ones, so PricesCollector
        // can receive results from several calls.
        viewModelScope.launch {
            getPriceTo(
                GetPriceTo.Params(
                    carId,
                    cityId,
                    carBrandId,
                    carModelId,
                    generationId,
                    configurationId,
                    techParamsLevel,
                    mileage
                )
            ).collect(PricesCollector(this@NewServiceRequestViewModel))
        }
    }

    fun putCarForCalculation(
        mileage: Int? = null, engineTypeName: String? = null, vehicleTypeName: String? = null, brand: String? = null,
        modelName: String? = null, bodyTypeName: String? = null, engineTypeId: String? = null,
        transmissionTypeId: String? = null, vin: String? = null, vehicleType: String? = null, year: Int? = null,
        brandName: String? = null, model: String? = null, bodyTypeId: String? = null, transmissionTypeName: String? = null,
        regNumber: String? = null, brandId: Int? = null, imageUrl: String? = null
    ) {
        viewModelScope.launch {
            // putCarForCalculation here is the injected property, whose run is called, not this
            // method. The arguments go to Params by position in the order above. Collecting with
            // an empty block only drives the request and ignores its results.
            putCarForCalculation.run(
                PutCarForCalculation.Params(
                    mileage, engineTypeName, vehicleTypeName, brand, modelName, bodyTypeName,
                    engineTypeId, transmissionTypeId, vin, vehicleType, year, brandName, model,
                    bodyTypeId, transmissionTypeName, regNumber, brandId, imageUrl
                )
            )
                .collect { }
        }
    }

    fun submitLocationPermission(isGranted: Boolean) {
        viewModelScope.launch {
            // emit suspends, so it needs a coroutine. With replay 1 the value is kept for a
            // collector that subscribes later.
            _hasLocationPermission.emit(isGranted)
        }
    }

    fun selectSearchBrand(brand: String?) {
        mSearchBrand.value = brand
    }

    fun setCurrentRegNumber(regNumber: String){
        mCurrentRegNumber.value = regNumber
    }

    fun markPendingSelectedRegNumber(regNumber: String?) {
        // Normalized here; a later initActiveCars or addActiveCars selects the car whose number
        // matches.
        pendingSelectedRegNumber = normalizeRegNumber(regNumber)
    }

    fun setCities(inCities: List<CityDc>) {
        // Stores a copy, so later changes to the caller's list do not show up here.
        mCities.value = inCities.toMutableList()
    }

    fun setGenergyCenters(genergyCenters: List<GenergyDc>) {
        mGenergyCenters.value = genergyCenters
    }
    // The LiveData values are posted and so change on a later main-thread pass, while the
    // validation state goes back to Unknown at once.
    fun setAddCarDefaultState() {
        mErrorAutoteka.postValue(null)
        mAutotekaCharacteristics.postValue(null)
        mStateNumberValidationState.value = ValidationState.Unknown
        stateNumberValidator.pause()
    }

    fun setStateNumber(stateNumber: String) {
        mStateNumber.value = stateNumber
    }

    fun setNearTransportStateNumber(value: String) {
        _nearTransportDraft.value = _nearTransportDraft.value.copy(stateNumber = value)
    }

    fun setNearTransportVin(value: String) {
        _nearTransportDraft.value = _nearTransportDraft.value.copy(vin = value)
    }

    fun setNearTransportBrand(brand: BrandData?) {
        val current = _nearTransportDraft.value
        // The model is kept only when the brand id stays the same. Switching from id 7 to id 9
        // clears it, choosing id 7 again keeps it, and two null ids count as the same.
        val modelStillValid = current.brand?.id == brand?.id
        _nearTransportDraft.value = current.copy(
            brand = brand,
            model = if (modelStillValid) current.model else null,
        )
    }

    fun setNearTransportModel(model: Model?) {
        _nearTransportDraft.value = _nearTransportDraft.value.copy(model = model)
    }

    fun resetNearTransportDraft() {
        _nearTransportDraft.value = NearTransportDraft()
    }

    fun getNearAutotekaData(regNumber: String) {
        // Sets the loading flag before the request. NearAutotekaDataCollector receives both this
        // view model and the scope passed to the block.
        launch { scope ->
            _nearAutotekaLoading.value = true
            getAutotekaCharacteristics.invoke(
                GetAutotekaCharacteristics.Params(regNumber)
            ).collect(NearAutotekaDataCollector(this@NewServiceRequestViewModel, scope))
        }
    }

    fun tryGetAutotekaData(
        onStart: () -> Unit,
        onFinish: () -> Unit
    ) {
        // Runs the validator first; with an invalid number neither onStart nor onFinish is called.
        // Otherwise onStart runs before the request, and onFinish goes on to the collector.
        stateNumberValidator.start(true)
        if (!stateNumberValidator.isValid()) return

        onStart()
        getAutotekaCharacteristics(stateNumber.value, onFinish)
    }
    fun initActiveCars(cars: List<Car>) {
        // setValue applies at once, so the pending reg number is matched against the new set
        // straight away.
        mActiveCars.value = cars.toMutableSet()
        selectPendingCarIfNeeded(mActiveCars.value.orEmpty())
    }
    fun addActiveCars(cars: List<Car>) {
        // Adds only cars whose id is new and that are not archived, then posts a copy without
        // duplicate reg numbers, keeping the first car for each number. Example: with ids {1, 2}
        // present and incoming cars 2 and 3, where 3 is archived, nothing is added. The existing
        // set is changed in place, and the pending match runs on it rather than on the posted
        // copy.
        val current = mActiveCars.value ?: mutableSetOf()
        val currentIds = current.map { it.carId }.toSet()
        current.addAll(
            cars.filter { it.carId !in currentIds && !it.archived })
        mActiveCars.postValue(current.distinctBy { it.carRegNumber }.toMutableSet())
        selectPendingCarIfNeeded(current)
    }

    private fun selectPendingCarIfNeeded(cars: Collection<Car>) {
        // Does nothing when no number is pending. On a match the car is selected with a reset and
        // the pending number cleared; without a match it stays pending for the next list.
        val pending = pendingSelectedRegNumber ?: return
        val car = cars.firstOrNull { normalizeRegNumber(it.carRegNumber) == pending }
        if (car != null) {
            setSelectedCar(car, isResetSelectedInfo = true)
            pendingSelectedRegNumber = null
        }
    }

    private fun normalizeRegNumber(value: String?): String? {
        // Blank or null input gives null. Otherwise all whitespace is removed and letters are
        // uppercased, so " a 123 bc 77 " becomes "A123BC77".
        return value
            ?.takeIf { it.isNotBlank() }
            ?.replace(Regex("\\s+"), "")
            ?.uppercase()
    }
    fun setSelectableBody(bodyType: BodyType) {
        // Only the entry equal to bodyType becomes selected, and the list is then pushed to the
        // mediator. The new list also feeds currentTariffsData, which requests tariffs for the
        // selected body.
        _applyBodyType.value = _applyBodyType.value.map {
            it.copy(isSelected = (it == bodyType))
        }
        setMediatorApplyData()
    }

    /**
     * Обновляет данные профиля авторизованного пользователя до актуального состояния
     */
    fun updateCars(updatedCarsCallback: () -> Unit) {
        launch {
            getProfileCars.invoke(Unit).collect(UpdateCarsCollector(this@NewServiceRequestViewModel, updatedCarsCallback))
        }
    }

    /**
     * Устанавливает введённый пользователем вопрос
     * @param comment строка с вопросом, который ввёл пользователь
     */
    fun setComment(comment: String) {
        _comment.value = comment
    }

    /**
     * Загружает типы кузовов эвакуаторов
     */
    fun getTowTruckBodyTypes() {
        // Same pattern as getTariffs, with TowTruckBodyTypesLoader on DISPATCHER_IO.
        launch {
            try {
                _isLoading.value = true
                withContext(DISPATCHER_IO) {
                    TowTruckBodyTypesLoader(this@NewServiceRequestViewModel).invoke()
                }
            } catch (e: CancellationException) {
                Timber.e(e)
            } catch (e: Throwable) {
                Timber.e(e)
            } finally {
                _isLoading.value = false
            }
        }
    }

    fun setSelectableTariff(tariff: TowTruckTariff) {
        // Marks only the equal tariff as selected in the mediator's list and also stores it there
        // as the selected tariff.
        val tariffDataList = tariffsData.value.map {
            it.copy(isSelected = it == tariff)
        }
        towTruckMediator.setTariffsData(tariffDataList)
        towTruckMediator.setSelectedTariff(tariff)
    }

    /**
     * Вызов запроса на создание заказ-наряда и СоР (Случай обращения)
     */
    fun sendCreateOrderRequest(
        firstName: String? = null,
        carBrandId: String,
        carModelId: String?,
        dcId: Int,
        regNumber: String,
        serviceDateTime: String?,
        isUseSlot: Boolean?,
        masterId: Int?,
        carTaxiOrderRequest: CartaxiOrderRequest?,
        packageName: String?,
        packagePrice: Long?,
        promocode: String? = null,
        actionName: String? = null,
        idPromo: Int? = null,
        phone: String? = null,
        casebId: String? = null,
        successAction: () -> Unit = {},
        errorAction: () -> Unit = {}
    ) {
        launch {

            try {
                // Uses the current profile when it is loaded or the user is not authorized. For an
                // authorized user with no profile yet, it waits for the first non-null profile, so
                // the request does not start until that profile arrives.
                val profileValue = if (profile.value != null || !isAuthorized.value) profile.value else profile.filter { it != null }.first()

                // Priority is the argument, then the profile name, then the typed name, and an
                // empty typed name becomes null. An empty profile name is not null, so it wins
                // over the typed one. The phone below follows the same order.
                val name =
                    firstName ?: profileValue?.firstName ?: stateName.value
                        .ifEmpty { null }

                val phoneNum = phone ?: profileValue?.phone ?: statePhone.value
                    .ifEmpty { null }

                // The free-text reason wins over the subtype name: text "noise" with a subtype
                // chosen sends "noise". With neither, no client comment is sent.
                val reason = when {
                    mOtherReasonText.value.isNullOrEmpty().not() -> mOtherReasonText.value
                    mSelectedServiceSubtype.value != null -> mSelectedServiceSubtype.value?.name
                    else -> null
                }

                val vin = selectedCar.value?.vin
                // Id of the vehicle certificate picked by updateDocuments, or null when none was
                // found.
                val recordBookEMDId = documents.value.vehicleCertificate?.documentData?.id

                val params = CreateServiceExtraOptionsRequest.Params(
                    carBrandId, carModelId, dcId, vin,
                    regNumber, serviceDateTime, isUseSlot, masterId, carTaxiOrderRequest,
                    serviceTypeId = serviceId,
                    packageName = packageName,
                    packagePrice = packagePrice,
                    clientComments = reason, confidant = confidant.value,
                    tireModel = mTireModel.value, documentId = recordBookEMDId,
                    tireStorageOption = _selectedTireOption.value,
                    promocode = promocode,
                    phone = phoneNum,
                    firstName = name,
                    idPromo = idPromo,
                    actionName = actionName,
                    casebId = casebId,
                    departmentId = selectedDc.value?.departmentId
                )

                // Loading is only logged. Each Error calls errorAction, and each Success clears
                // _isLoading and then calls successAction. Exceptions thrown while building or
                // collecting also end in errorAction.
                createServiceExtraOptionsRequest.invoke(params)
                    .onEach { result ->
                        when (result) {
                            is Resource.Loading -> {
                                Timber.d("Loading()  ${result.data}")

                            }
                            is Resource.Success -> _isLoading.value = false
                            is Resource.Error -> {

                                Timber.e("Error()    ${result.failure}")
                                errorAction()
                            }
                        }
                    }
                    .filter { result -> result is Resource.Success }
                    .map { result -> result.data }
                    .collect {
                        successAction()
                    }
            }

            catch (e: Exception) {
                errorAction()
            }
        }
    }

    fun sendCreateOrderRequest(
        agId: Int,
        dcId: Int,
        successAction: () -> Unit = {},
        errorAction: () -> Unit = {},
    ) {
        launch {
            try {
            // Loads the user id only when it is null or -1 and caches it. If it is still unknown
            // afterwards, -1 is sent.
            if (id == null || id == -1) getProfileRepository(Any()).filter { it is Resource.Success }
                .first().data?.internalUserId.also { id = it }
                val params = SendConfirmServiceEntry.Params(id ?: -1, agId, dcId)
                sendConfirmServiceEntry(params)
                    .onEach {
                        // Each Error emission calls errorAction and each Success emission calls
                        // successAction, so one request can trigger both if the flow emits both
                        // states.
                        if (it is Resource.Error) {
                            errorAction()
                        }
                    }
                    .filter { it is Resource.Success }
                    .collect {
                        successAction()
                    }
            } catch (e: Exception) {
                errorAction()
            }
        }
    }

    fun sendCreateOrderRequestUnauth(
        carBrandId: String,
        carModelId: String?,
        dcId: Int,
        regNumber: String,
        serviceDateTime: String?,
        isUseSlot: Boolean?,
        masterId: Int?,
        carTaxiOrderRequest: CartaxiOrderRequest?,
        packageName: String?,
        packagePrice: Long?,
        phone: String? = null,
        firstName: String? = null,
        successAction: (Int?) -> Unit = {},
        errorAction: () -> Unit = {},
    ) {
        launch {
            try {
                /**
                 * Запрашиваем необходимые данные если они еще не были установлены
                 */
                val profile = if (isAuthorized.value) profile.value ?: getProfileRepository(Any()).first { it !is Resource.Loading }.data else null
                /**
                 * Имя получаем из полученных данных
                 */
                val mUserName = firstName ?: profile?.firstName ?: stateName.value.ifEmpty { null }
                /**
                 * Телефон получаем из полученных данных
                 */
                val mPhone = phone ?: profile?.phone ?: statePhone.value.ifEmpty { null }
                // Positional parameters. The reason follows the same rule as the authorized
                // request. confidant is sent only for authorized users and is null otherwise.
                val params = CreateServiceExtraOptionsRequestUnauth.Params(
                    carBrandId,
                    carModelId,
                    dcId,
                    selectedCar.value?.vin,
                    regNumber,
                    serviceDateTime,
                    isUseSlot,
                    masterId,
                    carTaxiOrderRequest,
                    serviceId,
                    packageName,
                    packagePrice,
                    if (!mOtherReasonText.value.isNullOrEmpty()) mOtherReasonText.value
                    else if (mSelectedServiceSubtype.value != null) mSelectedServiceSubtype.value?.name
                    else null,
                    if (isAuthorized.value) confidant.value else null,
                    mTireModel.value,
                    documents.value.vehicleCertificate?.documentData?.id,
                    _selectedTireOption.value,
                    mPhone,
                    mUserName,
                    selectedDc.value?.departmentId)
                // Each Error calls errorAction, and successAction receives the appeal id through
                // the collector.
                createServiceExtraOptionsRequestUnauth(params)
                    .onEach {
                        if (it is Resource.Error) {
                            errorAction()
                        }
                    }
                    .filter { it is Resource.Success }
                    // The appeal id comes as the response's data string, e.g. "42" gives 42.
                    .collect(SendCreateOrderRequestUnauthIntCollector(successAction))
            } catch (e: Exception) {
                errorAction()
            }
        }
    }

    fun sendRescheduleRequest(
        dealerCenterId: Int,
        masterId: Int,
        newServiceDateUnixTimestamp: Long,
        newServiceTime: String,
        serviceTypeId: Int?,
        rescheduleEntryId: Long?,
        successAction: () -> Unit,
        errorAction: () -> Unit = {}
    ) {
        launch {
            // The user id is loaded once and cached for later requests
            if(id == null || id == -1) {
                val profile =
                    getProfileRepository(Any()).first { it !is Resource.Loading }
                id = profile.data?.internalUserId
            }
            try {
                // A missing entry id is sent as 0. Errors go to handleErrorByDefault and then
                // errorAction, and each Success calls successAction.
                reschedule(
                    ServiceRequestRescheduleNew.Params(
                        rescheduleEntryId ?: 0,
                        dealerCenterId,
                        masterId,
                        newServiceDateUnixTimestamp,
                        newServiceTime,
                        serviceTypeId
                    )
                ).onEach {
                    if (it is Resource.Error) {
                        handleErrorByDefault(it)
                        errorAction()
                    }
                }.filter {
                    it is Resource.Success
                }.map {
                    it.data ?: false
                }.collect {
                    successAction()
                }
            } catch (e: Exception) {
                errorAction()
            }
        }
    }

    fun loadMasters() {
        launch {
            try {
                // mLoading is set for the whole load and cleared in finally, after success or
                // failure.
                mLoading.value = true

                // Fallbacks: the dealer location id is 0 with no dealer; the brand id comes from
                // the selected car, then the selected brand, then 0. A service id of 0 is sent as
                // null.
                val locationDcID = masterInteractor.getMasterList(
                    dcId = selectedDc.value?.locationDcId?.toLong() ?: 0L,
                    brandId = selectedCar.value?.brand?.id?.toLong()
                        ?: selectedBrand.value?.id?.toLong() ?: 0L,
                    serviceId = if(serviceId != 0) serviceId else null,
                    departmentId = selectedDc.value?.departmentId
                )

                // Masters, days and slots are filled only when handleErrorByDefault returns true
                // for the result's error.
                if (handleErrorByDefault(locationDcID.error)) {
                    locationDcID.data?.let { master ->
                        _mastersList.value = master.map {
                            SelectableMasterInfo.fromMasterInfo(
                                masterInfo = it,
                                isSelected = selectedMaster.value?.id == it.id
                            )
                        }.distinctBy { it.id }

                        // A day is marked as having slots if any master has a slot on it
                        val days = Day.list().mapIndexed { index, day ->
                            SelectableDay(
                                name = day.name,
                                day = day.day,
                                date = day.date,
                                hasSlots = master.any { masterInfo ->
                                    masterInfo.slots.any { it.startDatetime.toLocalDate().isEqual(day.date) }
                                },
                                isSelected = index == 0
                            )
                        }

                        _daysList.value = days

                        // The first day from Day.list() is selected even when it has no slots;
                        // resetDay, by contrast, picks the first day that has slots.
                        _selectedDay.value = daysList.value?.first()

                        updateTimeSlots()
                    }
                }
            } catch (ex: CancellationException) {
                Timber.e(ex)
            } catch (ex: Throwable) {
                Timber.e(ex)
                handleErrorByDefault(ex)
            } finally {
                mLoading.value = false
            }
        }
    }

    // Collects the slots of every master for the selected day that start after now, keeps one per
    // start time, marks those matching the selected slot and sorts them by time of day. Example:
    // two masters with 10:00 slots give one 10:00 entry. A null day empties the list, and a null
    // masters list leaves it unchanged.
    private fun updateTimeSlots() {
        if (_selectedDay.value == null) {
            _timeSlotsList.value = emptyList()
        } else {
            val masters = mastersList.value ?: return
            _timeSlotsList.value = masters
                .flatMap { it.slots }
                .filter { it.startDatetime.toLocalDate().isEqual(selectedDay.value?.date) }
                .filter { it.startDatetime.isAfter(DateTime.now()) }
                .distinctBy { it.startTime() }
                .map { SelectableSlotInfo.fromSlotInfo(it, selectedTimeSlot.value?.startDatetime == it.startDatetime) }
                .sortedBy { it.startDatetime.toLocalTime() }
                .let { allSlots ->
                    // A chosen master narrows the slots down to his own ones
                    if (isAnyMaster.value != true) {
                        // When isAnyMaster is false but no master is selected, the combined list
                        // is used.
                        selectedMaster.value?.slots
                            ?.filter { it.startDatetime.toLocalDate().isEqual(selectedDay.value?.date) }
                            ?.filter { it.startDatetime.isAfter(DateTime.now()) }
                            ?.distinctBy { it.startTime() }
                            ?.map { SelectableSlotInfo.fromSlotInfo(it, selectedTimeSlot.value?.startDatetime == it.startDatetime) }
                            ?.sortedBy { it.startDatetime.toLocalTime() }
                            ?: allSlots
                    } else {
                        allSlots
                    }
                }
        }
    }

    fun selectAnyMaster() {
        // Clears the master selection and recomputes hasSlots from all masters. resetDay then
        // selects the first day that has slots.
        _isAnyMaster.value = true
        _selectedMaster.value = null
        _mastersList.value = mastersList.value?.map { it.copy(isSelected = false) }
        _daysList.value = Day.list().mapIndexed { index, day ->
            SelectableDay(
                name = day.name,
                day = day.day,
                date = day.date,
                hasSlots = mastersList.value?.any { master ->
                    master.slots.any { it.startDatetime.toLocalDate().isEqual(day.date) }
                } ?: false,
                isSelected = index == 0
            )
        }
        resetDay()
    }

    fun selectMaster(newSelectedMaster: SelectableMasterInfo) {
        _isAnyMaster.value = false
        // Only the master with the same id is marked. hasSlots is changed in place on the existing
        // day objects, and resetDay then reassigns the list so observers are notified.
        _selectedMaster.value = newSelectedMaster.copy(isSelected = true)
        _mastersList.value = mastersList.value?.map { master ->
            master.copy(isSelected = master.id == newSelectedMaster.id)
        }
        _daysList.value?.forEach { day ->
            day.hasSlots = newSelectedMaster.slots.any {
                it.startDatetime
                    .toLocalDate()
                    .isEqual(day.date)
            }
        }
        resetDay()
    }

    fun selectDay(day: SelectableDay) {
        // Marks days by date, clears the chosen slot and rebuilds the slot list for the new day.
        _selectedDay.value = day
        _daysList.value = daysList.value?.map { it.copy(isSelected = it.date == day.date) } ?: emptyList()
        _selectedTimeSlot.value = null
        updateTimeSlots()
    }

    fun selectSlotInfo(slotInfo: SelectableSlotInfo) {
        // Slots whose start datetime equals the chosen one are marked, and all others are
        // unmarked.
        _selectedTimeSlot.value = slotInfo
        _timeSlotsList.value = timeSlotsList.value
            ?.map {
                it.copy(
                    isSelected = slotInfo.startDatetime == it.startDatetime
                )
            }
    }

    fun getSelectedMasterOrAny(): MasterInfo? {
        // Any-master mode holds when isAnyMaster is true or null. In that mode it returns the
        // first master with a slot at exactly the selected start datetime, or null if none has
        // one; otherwise it returns the chosen master.
        val any = (isAnyMaster.value == false).not()
        return if (any) {
            mastersList.value?.firstOrNull { master -> master.slots.any { it.startDatetime == selectedTimeSlot.value?.startDatetime } }
        } else {
            selectedMaster.value
        }
    }

    private fun resetMasterAndDate() {
        // Clears all master, day and slot state. The final updateTimeSlots sees a null day and
        // leaves the slot list empty.
        _isAnyMaster.value = true
        _selectedMaster.value = null 
        _mastersList.value = emptyList()
        _daysList.value = emptyList()
        _selectedDay.value = null
        _timeSlotsList.value = emptyList()
        _selectedTimeSlot.value = null
        _areTimeSlotsEmpty.value = false
        _selectedMasterInfoDisplay.value = null 
        updateTimeSlots()
    }

    private fun resetDay() {
        // Selects the first day with slots, or null when no day has any. isSelected is set in
        // place before the list is reassigned; the chosen slot is then cleared and the slot list
        // rebuilt.
        _selectedDay.value = daysList.value?.firstOrNull { it.hasSlots } 
        _daysList.value = daysList.value?.mapIndexed { _, day ->
            day.isSelected = _selectedDay.value?.date == day.date
            day
        }
        _selectedTimeSlot.value = null
        updateTimeSlots()
    }

    private fun setMediatorApplyData() {
        towTruckMediator.setBodyTypes(_applyBodyType.value)
    }

    internal fun garageState(isAuthorized: Boolean, resource: Resource<out List<Car>>?): MainViewModel.GarageState {
        // Not authorized always gives NotAuthorized. With car data, any non-archived car gives
        // HasCars with the full list, even while loading or on error; otherwise Loading, Error or
        // Empty follow the resource kind. Without data, Error gives Error, Success gives an empty
        // Empty, and Loading or null give Loading. Example: authorized, Success with only archived
        // cars gives Empty with those cars.
        val cars = resource?.data
        return if (!isAuthorized) {
            MainViewModel.GarageState.NotAuthorized
        } else if (cars != null) {
            if (cars.filter { !it.archived }.isNotEmpty()) {
                MainViewModel.GarageState.HasCars(cars)
            } else if (resource is Resource.Loading) {
                MainViewModel.GarageState.Loading
            } else if (resource is Resource.Error) {
                MainViewModel.GarageState.Error(resource.failure.message())
            } else {
                MainViewModel.GarageState.Empty(cars)
            }
        } else {
            if (resource is Resource.Error) {
                MainViewModel.GarageState.Error(resource.failure.message())
            } else if (resource is Resource.Success) {
                MainViewModel.GarageState.Empty(emptyList())
            } else {
                MainViewModel.GarageState.Loading
            }
        }
    }


    private fun getAutotekaCharacteristics(regNumber: String, onFinish: () -> Unit) {
        launch {
            // getAutotekaCharacteristics.invoke here is the injected property, not this private
            // overload. The collector receives onFinish and the reg number.
            getAutotekaCharacteristics.invoke(GetAutotekaCharacteristics.Params(regNumber))
                .collect(AutotekaResourceCollector(this@NewServiceRequestViewModel, onFinish, regNumber))
        }
    }

    fun updateGarage() {
        updateGarageEvent.value = Event(Unit)
    }

    fun showMasterAndDateForGenergy() {
        mShowMasterAndDateForGenergyEvent.value = Event(Unit)
    }

    fun setTireFlow(isTireFlow: Boolean) {
        _isTireFlow.value = isTireFlow
    }

    fun setGarageFlow(isGarageFlow: Boolean) {
        // Posted, so the value is applied on the main thread later.
        _isGarageFlow.postValue(isGarageFlow)
    }

    fun resetSelectedInfo() {
        // setSelectedDc(null) also clears masters, days and slots. setSelectedCity(null) yields
        // null whether or not a city was selected.
        setSelectedDc(null)
        setSelectedCity(null)
        setSelectedDay(null)
        setSelectedTimeSlot(null)
        setSelectedMaster(null)
        setSelectedTowTruckAddress(null)
        setSelectedCost(null)
        setSelectedTowTruckCity(null)
        mConfidant.value = false
        submitHid(null)
    }

    fun formatChatMessage(resources: Resources): String {
        // Builds the chat text in steps and ends it with a full stop at the first missing piece:
        // car model, dealer name, day or slot, then master. The time part uses the slot when one
        // is chosen, else the day. Example: car and dealer set and a day chosen without a slot
        // give parts 0 to 3, with the day text, and a full stop.
        val messageBuilder = StringBuilder()

        messageBuilder.append(resources.getString(R.string.service_chat_support_part_0))

        if (selectedCar.value?.carModel?.name.isNullOrEmpty()) {
            messageBuilder.append(".")
            return messageBuilder.toString()
        }
        val carInfo = resources.getString(
            R.string.service_chat_support_part_1,
            selectedCar.value?.carModel?.brandName ?: "",
            selectedCar.value?.carModel?.name ?: ""
        )
        messageBuilder.append(carInfo)
        if (selectedDc.value?.displayName.isNullOrEmpty()) {
            messageBuilder.append(".")
            return messageBuilder.toString()
        }

        val serviceInfo = resources.getString(R.string.service_chat_support_part_2, selectedDc.value?.displayName ?: "")
        messageBuilder.append(serviceInfo)
        if (selectedTimeSlot.value == null && selectedDay.value == null) {
            messageBuilder.append(".")
            return messageBuilder.toString()
        }
        val timeInfo = resources.getString(
            R.string.service_chat_support_part_3,
            if (selectedTimeSlot.value != null) {
                DateUtils.formatMonthDateTime(selectedTimeSlot.value?.startDatetime)
            } else {
                selectedDay.value?.displayDayMonthDate()
            }
        )
        messageBuilder.append(timeInfo)
        if (selectedMaster.value == null || selectedTimeSlot.value == null) {
            messageBuilder.append(".")
            return messageBuilder.toString()
        }
        val masterInfo = resources.getString(
            R.string.service_chat_support_part_4,
            selectedMaster.value?.fullName ?: ""
        )
        messageBuilder.append(masterInfo)
        return messageBuilder.toString()
    }

    // distanceTo gives metres. Moscow is checked before SPB, and null is returned without a
    // location or when it lies beyond both radii. A null tire flag counts as false.
    fun getCurrentCityPhoneByGeolocation(phoneList: List<SettingsContentPhone>): String? {

        _location.value?.data?.let { userCurrentLocation ->
            val agamaUserCurrentLocation = android.location.Location("current").apply {
                latitude = userCurrentLocation.latitude
                longitude = userCurrentLocation.longitude
            }

            // within 50 km of the city centre
            if (agamaUserCurrentLocation.distanceTo(MOSCOW_LOCATION) < 50000f) {
                return getMoscowPhone(phoneList, _isTireFlow.value ?: false)
            }

            if (agamaUserCurrentLocation.distanceTo(SPB_LOCATION) < 50000f) {
                return getSpbPhone(phoneList, _isTireFlow.value ?: false)
            }
        }
        return null
    }

    // Picks phone entry id 5 in the tire flow and 3 otherwise, the values of TIRE_MOSCOW_ID and
    // SERVICE_MOSCOW_ID.
    private fun getMoscowPhone(phonesList: List<SettingsContentPhone>, isTireFlow: Boolean): String? =
        phonesList.firstOrNull { it.id == (if (isTireFlow) 5 else  3)  }?.phoneNumber

    // Picks id 6 in the tire flow and 4 otherwise, the values of TIRE_SPB_ID and SERVICE_SPB_ID.
    private fun getSpbPhone(phonesList: List<SettingsContentPhone>, isTireFlow: Boolean): String? =
        phonesList.firstOrNull { it.id ==  (if (isTireFlow) 6 else  4) }?.phoneNumber


    // A blank document tied to the selected car's id, or to no car when none is selected.
    fun createEmptyDocument(documentType: DocumentType) = Document(
        source = DocumentSource.ServiceMoreInfo,
        documentData = DocumentData(carId = selectedCar.value?.carId),
        type = documentType
    )

    // Resets the form for a new request. LiveData fields use postValue and change later on the
    // main thread, while StateFlows change at once. Documents, dealer lists, prices, cities, the
    // near-transport draft and the pending car id are left as they are.
    fun clearModel() {
        // A static flag on MainRequestServiceFragment, cleared together with the model.
        MainRequestServiceFragment.isFromTowTruck = false

        mActiveCars.postValue(mutableSetOf())

        _selectedCar.postValue(null)
        _selectedTowTruckCity.postValue(null)
        _selectedDc.postValue(null)
        _selectedCity.postValue(null)
        _selectedTowTruckAddress.postValue(null)
        _selectedCost.postValue(null)
        _selectedMasterInfoDisplay.postValue(null)

        _isAnyMaster.postValue(true)
        _selectedMaster.postValue(null)

        _mastersList.postValue(listOf())
        _daysList.postValue(listOf())
        _selectedDay.postValue(null)
        _timeSlotsList.postValue(listOf())
        _selectedTimeSlot.postValue(null)
        _areTimeSlotsEmpty.postValue(false)

        _selectedTireOption.postValue(null)

        selectedBrand.value = null
        mConfidant.value = false

        mSelectedServiceSubtype.value = null

        mTireModel.value = null
        mOtherReasonText.value = null
        mServiceType.value = null

        submitHid(null)

        setComment("")
        mStateName.value = ""
        mStateNumber.value = ""
        mStatePhone.value = ""

        nameValidator.pause()
        phoneValidator.pause()
        brandValidator.pause()
        stateNumberValidator.pause()
        reasonValidator.pause()
        stateGosNumberValidator.pause()

        // With every state back to Unknown, isAllValid and isAllValidForGEnergy report false until
        // the fields are validated again.
        mNameValidationState.value = ValidationState.Unknown
        mPhoneValidationState.value = ValidationState.Unknown
        mGosNumbeValidationState.value = ValidationState.Unknown
        mBrandValidationState.value = ValidationState.Unknown
        mReasonValidationState.value = ValidationState.Unknown

        mShowGenergyInformation.value = false
        mShowMasterAndDateForGenergyEvent.value = null
    }

    fun setName(name: String) {
        // Starts validation with each change of the name.
        nameValidator.start(true)
        mStateName.value = name
    }

    fun startNameValidator() {
        nameValidator.start(true)
    }

    fun setPhone(phone: String) {
        mStatePhone.value = phone
    }

    fun startPhoneValidate() {
        phoneValidator.start(true)
    }

    fun startBrandValidate() {
        // Waits 500 ms before starting the brand check; each call launches its own delayed start.
        launch {
            delay(500)
            brandValidator.start(true)
        }
    }



    fun startGosNumberValidate() {
        stateGosNumberValidator.start(true)
    }

    fun startReasonValidate() {
        launch {
            delay(500)
            reasonValidator.start(true)
        }
    }

    fun setGosNumber(gosNumber: String) {
        // Validation starts only from six characters, so "A123B" does not start it.
        if (gosNumber.length >= 6) startGosNumberValidate()
        mStateNumber.value = gosNumber
    }

    fun closeDealerCenterBottomSheet() {
        mCloseDealerCenterBottomSheetFragment.value = Event(Unit)
    }

    fun showGenergyInformation(value: Boolean) {
        // Showing the information also starts the one-time agreement link load; hiding it loads
        // nothing.
        mShowGenergyInformation.value = value
        if (value) loadGenergyAgreementLink()
    }

    // The documents are requested only once
    private fun loadGenergyAgreementLink() {
        if (isGenergyAgreementRequested) return
        isGenergyAgreementRequested = true
        launch {
            getApplicationDocuments(Unit).collect(GenergyAgreementLinkCollector(this@NewServiceRequestViewModel))
        }
    }

    fun setCitiesWithGenergyCenter(cities: List<City>) {
        // Maps cities to CityDc, turning a null name into an empty one, and appends the
        // additionalCities whose ids are absent; ids.add returns false for an id already present.
        // Example: loaded ids 1 and 3 add only 4 and 5. The result is sorted by name.
        val cityList = cities
            .map { CityDc(it.id, it.name.orEmpty()) }
            .toMutableList()

        val ids = cityList.map { it.id }.toMutableSet()
        val added = additionalCities.filter { ids.add(it.id) }
        cityList += added

        val selectedGeneregeCenter = _selectedGenergyCentre.value?.id
        if (selectedGeneregeCenter == 0) {
            // Only the cities listed in rolfCityFilterIds are kept
            setCities(cityList.filter { it.id in rolfCityFilterIds }.sortedBy { it.name })
        } else {
            setCities(cityList.sortedBy { it.name })
        }
    }

    fun setPendingCarId(id: Int?) {
        _pendingCarId.value = id
    }

    private fun setupSelectedCarChoose() {
        // Selects the pending car once activeCars contains its id, resetting the selected info,
        // and then clears the pending id. The null that follows is filtered out, so each pending
        // id is selected at most once. It runs in viewModelScope for the life of the view model.
        activeCars.asFlow()
            .combine(_pendingCarId) { allActiveCars, pendingCarId ->
                if (pendingCarId == null) {
                    null
                } else {
                    allActiveCars.firstOrNull { it.carId == pendingCarId }
                }
            }
            .filterNotNull()
            .onEach {
                setSelectedCar(it, true)
                _pendingCarId.value = null
            }
            .launchIn(viewModelScope)
    }


    // Form draft for the near-transport car. The defaults are empty text with no brand or model,
    // which resetNearTransportDraft restores.
    data class NearTransportDraft(
        val stateNumber: String = "",
        val vin: String = "",
        val brand: BrandData? = null,
        val model: Model? = null,
    )

    // One loadDealers call packed into a single value for the debounced flow.
    data class LoadDealersParams(
        val brandInfo: String?,
        val cityId: Int?,
        val isIgnoreLocation: Boolean,
        val isFromPromo: Boolean,
        val isCalcTo: Boolean,
        val isAutoGarantFlow: Boolean,
        val isFromPush: Boolean,
        val franchise: Boolean,
    )

    // TIRE_FLOW_CONTENT_ID and DEFAULT_CONTENT_ID select the content that settingContentPhones
    // requests. The phone ids equal the literals in getMoscowPhone and getSpbPhone, and
    // DEFAULT_CITY_RADIUS equals the 50000 metres used in getCurrentCityPhoneByGeolocation.
    internal companion object {
        const val COMMISSION_CONTENT_ID = 50
        const val TIRE_FLOW_CONTENT_ID = 9
        const val DEFAULT_CONTENT_ID = 4
        const val SERVICE_MOSCOW_ID = 3
        const val SERVICE_SPB_ID = 4
        const val TIRE_MOSCOW_ID = 5
        const val TIRE_SPB_ID = 6

        const val DEFAULT_CITY_RADIUS = 50_000.0f

        private const val DEFAULT_G_ENERGY_LINK = "https://www.service.example/personal-policy/g-energy/"
    }

}
