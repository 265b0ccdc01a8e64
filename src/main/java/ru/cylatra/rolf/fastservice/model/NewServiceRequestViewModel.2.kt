package ru.cylatra.rolf.fastservice.model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.*
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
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
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetApplicationDocuments
import ru.cylatra.rolf.main.api.responses.data.CityResponse
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.ServiceSubtype
import ru.cylatra.rolf.main.api.responses.data.ServiceType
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
import ru.cylatra.rolf.tow_truck.application.interactor.ApplicationInteractor
import ru.cylatra.rolf.tow_truck.body_type.interactor.BodyTypeInteractor
import ru.cylatra.rolf.tow_truck.body_type.model.BodyType
import ru.cylatra.rolf.tow_truck.city.model.CityModel
import ru.cylatra.rolf.tow_truck.map.model.GeoByAddress
import ru.cylatra.rolf.tow_truck.mediator.TowTruckMediator
import ru.cylatra.rolf.tow_truck.tariff.model.TariffsData
import ru.cylatra.rolf.tow_truck.tariff.model.TowTruckTariff
import timber.log.Timber

@OptIn(ExperimentalCoroutinesApi::class)
class NewServiceRequestViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val DISPATCHER_IO: CoroutineDispatcher,
    private val licensePlates: LicensePlates,
    private val getAutotekaCharacteristics: GetAutotekaCharacteristics,
    internal val getDealers: DealersNewService,
    private val currentLocation: CurrentLocation,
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

    private val mHid = MutableStateFlow<String?>(null)
    var id: Int? = -1

    // Kotlin runs this block before the properties declared below it are initialised. The
    // coroutine reads stateName, statePhone, mStateName and mStatePhone, so it must not reach them
    // before their initialisers have run.
    init {
        mLoading.value = true
        // Prefills the contact fields from the profile if the user has not typed anything yet
        launch {
            try {
                // Skips Loading and Error emissions and waits for the first Success. If the flow
                // completes without one, first() throws, and the catch below handles it.
                val resource = getProfileRepository(Any())
                    .filter { it is Resource.Success }
                    .first()
                // Stays -1 until a profile arrives. Becomes null if the profile has no data.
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
                // Failures are only logged. The contact fields keep whatever they held.
                Timber.e(e, "Error loading profile data in init")
            }
        }
    }

    // Every resource goes through handle(). Only those carrying data reach the list, which starts
    // empty.
    private val entries: StateFlow<List<UserEntry>> = flow {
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

    // Starts as false until the first auth resource with data arrives. Repeated equal states do
    // not restart the flows built on this one.
    private val isAuthorized = flow {
        emitAll(getAuthStateRepository(Any()))
    }.mapNotNull { it.data }.distinctUntilChanged().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        false
    )

    // transformLatest cancels the running profile load when the auth state changes. A logged-out
    // user gets a null profile.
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

    // Setting a new value re-runs the combine in profileCarsRes, which reloads the garage.
    private val updateGarageEvent = MutableStateFlow(Event(Any()))
    private val mShowMasterAndDateForGenergyEvent = MutableStateFlow<Event<Any>?>(null)
    // StateFlow hands its last value to every new collector. filterNotNull keeps the initial null
    // from reaching observers.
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


    // Null while logged out. flatMapLatest drops the in-flight cars request whenever auth or the
    // garage event changes.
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

    // No replay and no buffer. emit suspends until a collector is active, and triggers sent with
    // no subscriber are lost.
    private val refreshTrigger = MutableSharedFlow<Unit>()

    @OptIn(ExperimentalCoroutinesApi::class)
    val garageState: StateFlow<MainViewModel.GarageState> = refreshTrigger
        .onStart {
            // Loads the garage once on first subscription, without waiting for a trigger.
            emit(Unit)
        }
        .flatMapLatest {
            // Auth is read only when a trigger fires, so an auth change alone does not reload.
            // isAuthorized is shared WhileSubscribed, so its value stays false until some
            // collector has started it.
            if (!isAuthorized.value) {
                flowOf(MainViewModel.GarageState.LoadedLogout)
            } else {
                getProfileCars(Unit)
                    .mapNotNull { it.data }
                    .map { cars -> MainViewModel.GarageState.Loaded(cars) }
            }
        }
        .distinctUntilChanged()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            MainViewModel.GarageState.Initial
        )

    // Eagerly starts the request as soon as the view model is built, whether or not the UI
    // collects.
    private val allCities: StateFlow<List<CityResponse>> = flow {
        emitAll(getCities(Any()))
    }
        .onEach { handle(it) }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // Unlike the other loads, errors here do not go through handle(). Resources without data are
    // dropped silently.
    private val allDocuments: StateFlow<List<Document>> = flow {
        emitAll(getDocuments(GetAvailableDocuments.Params()))
    }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val documents: MutableStateFlow<ServiceDocumentsData> = MutableStateFlow(
        ServiceDocumentsData()
    )

    private val mServiceType: MutableStateFlow<ServiceType?> = MutableStateFlow(null)

    val serviceType = mServiceType.asStateFlow()


    private val mSelectedServiceSubtype: MutableStateFlow<ServiceSubtype?> = MutableStateFlow(null)


    private val mOtherReasonText = MutableStateFlow<String?>(null)

    private val otherReasonText = mOtherReasonText.asStateFlow()


    private val mTireModel = MutableStateFlow<TireModel?>(null)

    private val tireModel = mTireModel.asStateFlow()


    private val mConfidant = MutableStateFlow(false)

    private val confidant = mConfidant.asStateFlow()


    private val tariffsData: StateFlow<List<TowTruckTariff>> = towTruckMediator.tariffsData

    private val _selectedCar = MutableLiveData<Car?>(null)

    private val toggleTitleDefault = MutableLiveData(false)

    val _isTireFlow = MutableStateFlow<Boolean?>(null)

    private val _isGarageFlow = MutableLiveData(false)

    // Defaults to a car type so that brands start loading immediately.
    private val mCarType = MutableStateFlow<CarType?>(CarType.car())

    private val carType = mCarType.asStateFlow()


    val selectedBrand = MutableStateFlow<BrandData?>(null)

    // A null brand maps to a flow that emits nothing, so the state keeps the previous brand's
    // models rather than clearing them.
    private val models: StateFlow<List<Model>> = selectedBrand
        .flatMapLatest { brand ->
            if (brand == null) emptyFlow<Resource<List<Model>>>() else allModels(brand)
        }
        .onEach { handle(it) }
        .filter { it is Resource.Success }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    // Each car type change cancels the previous brand request. Error and Loading resources go to
    // handle() only.
    private val brands: StateFlow<List<BrandData>> = mCarType
        .filterNotNull()
        .flatMapLatest { carType ->
            allBrands(carType)
        }
        .onEach { handle(it) }
        .filter { it is Resource.Success }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    private val _selectedTowTruckCity = MutableLiveData<CityModel?>(null)

    private val _selectedDc = MutableLiveData<Dealer?>(null)


    private val _confirmState = MutableLiveData<Boolean>(false)


    private val _selectedCity = MutableLiveData<CityDc?>(null)


    private val _selectedGenergyCentre = MutableLiveData<GenergyDc?>(null)

    private val _selectedTowTruckAddress = MutableLiveData<GeoByAddress?>(null)

    private val _selectedCost = MutableLiveData<MaintenanceCost?>(null)

    private val _selectedMasterInfoDisplay = MutableLiveData<String?>(null)

    // Copies the mediator's body types once, at construction. Later changes in the mediator are
    // not picked up here.
    val _applyBodyType = MutableStateFlow<List<BodyType>>(towTruckMediator.towTruckBodyTypes.value)

    private val applyBodyType = _applyBodyType.asStateFlow()


    private val mIsFillDataTo = MutableStateFlow(false)

    private val isFillDataToFlag = mIsFillDataTo.asStateFlow()


    private val _isAnyMaster = MutableLiveData<Boolean?>(true)
    val isAnyMaster: LiveData<Boolean?> = _isAnyMaster

    private val _selectedMaster = MutableLiveData<UserMaster?>(null)

    private val _mastersList = MutableLiveData<List<UserMaster>?>(null)

    private val _daysList = MutableLiveData<List<ru.cylatra.rolf.service.model.Day>>(emptyList())

    private val _selectedDay = MutableLiveData<ru.cylatra.rolf.service.model.Day?>(null)

    private val _timeSlotsList = MutableLiveData<List<ru.cylatra.rolf.service.model.TimeSlot>>(
        emptyList()
    )

    private val _selectedTimeSlot = MutableLiveData<ru.cylatra.rolf.service.model.TimeSlot?>(null)

    private val _areTimeSlotsEmpty = MutableLiveData<Boolean>(false)

    private val _selectedTireOption = MutableLiveData<TireOption?>(null)

    // replay = 1 lets _location see the last permission value even if it subscribes after it was
    // emitted.
    private val _hasLocationPermission = MutableSharedFlow<Boolean>(replay = 1)

    // Nulls are filtered out, so a revoked permission leaves the last known location in place.
    private val _location = _hasLocationPermission.flatMapLatest { hasPermission ->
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
            TariffsData(
                location?.latitude ?: 50.0,
                location?.longitude ?: 32.0,
                getSelectedDc().value?.lat ?: 55.0,
                getSelectedDc().value?.lng ?: 37.0,
                bodies.firstOrNull { it.isSelected }?.id.toString()
            )
        } else null
    }.onEach { data ->
        if (data != null) {
            // Side effect: every non-null value requests tariffs. Because of Eagerly, this starts
            // without any subscriber.
            getTariffs(data)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val currentFilter = MutableStateFlow<CatalogueCarFilter>(CatalogueCarFilter())
    private val mStateNumber: MutableStateFlow<String> = MutableStateFlow("")

    val stateNumber = mStateNumber.asStateFlow()


    private val mStateNumberValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)

    val stateNumberValidationState = mStateNumberValidationState.asStateFlow()


    private val mAutotekaCharacteristics = MutableLiveData<Any?>(null)

    val autotekaCharacteristics: LiveData<Any?> = mAutotekaCharacteristics

    private val mErrorAutoteka = MutableLiveData<String?>(null)

    val errorAutoteka: LiveData<String?> = mErrorAutoteka

    private val mActiveCars = MutableLiveData<List<Car>?>(null)

    val activeCars: LiveData<List<Car>?> = mActiveCars

    private val _nearTransportDraft = MutableStateFlow(NearTransportDraft())

    val nearTransportDraft = _nearTransportDraft.asStateFlow()

    private val _nearAutotekaLoading = MutableLiveData<Boolean?>()

    val nearAutotekaLoading: LiveData<Boolean?> = _nearAutotekaLoading

    private val _showNearCarCharacteristicsNotFoundDialog = MutableStateFlow(false)

    val showNearCarCharacteristicsNotFoundDialog = _showNearCarCharacteristicsNotFoundDialog.asStateFlow()

    val mSearchBrand = MutableStateFlow<BrandData?>(null)
    private val mCurrentRegNumber = MutableLiveData<String?>(null)
    val currentRegNumber: LiveData<String?> = mCurrentRegNumber

    private val mCities = MutableLiveData<List<CityResponse>?>(null)
    val cities: LiveData<List<CityResponse>?> = mCities
    private val mGenergyCenters = MutableLiveData<List<GenergyDc>?>(null)
    val genergyCenters: LiveData<List<GenergyDc>?> = mGenergyCenters

    val additionalCities = listOf(
        CityDc(3, "Уфа"),
        CityDc(4, "Новосибирск"),
        CityDc(5, "Краснодар")
    )

    // Includes the ids of every entry in additionalCities.
    private val rolfCityFilterIds = setOf(0, 1, 3, 4, 5)

    private val _comment = MutableStateFlow("")
    private val comment = _comment.asStateFlow()

    // Identity map moved to Dispatchers.Default. Eagerly keeps the latest filter even with no
    // collectors.
    internal val filter = currentFilter.map { it }
        .flowOn(Dispatchers.Default)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            CatalogueCarFilter()
        )

    private val mDealers = MutableLiveData<List<Dealer>?>(null)


    val mDealersService = MutableLiveData<List<Dealer>?>(null)

    private val mPrices = MutableLiveData<List<Price>?>(null)

    // Nothing loads until _isTireFlow is set. Until then the value stays an empty list.
    val settingContentPhones = _isTireFlow
        .flatMapLatest { isTire ->
            if (isTire == null) flowOf(null) else settingsContentPhoneRepository(isTire)
        }
        .filterNotNull()
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    // No replay, so triggers sent before a collector exists are lost. With one slot of buffer,
    // tryEmit succeeds once while the collector is busy and returns false after that.
    val loadDealersParams = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)

    // Uses the Validator's default strategy, unlike the validators below, which validate
    // immediately. Its result is not part of isAllValid.
    private val stateNumberValidator = Validator(
        arrayOf(
            EmptyCondition(
                context,
                R.string.redesign_service_request_car_add_error_number
            ),
            FuncCondition(
                context,
                R.string.redesign_service_request_car_add_error_numberFormat
            ) { value ->
                licensePlates.matches(value)
            }
        )
    ) {
        mStateNumberValidationState.value = it
    }

    private val mStateName = MutableStateFlow("")

    val stateName = mStateName.asStateFlow()


    private val mNameValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)

    val nameValidationState = mNameValidationState.asStateFlow()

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
            ) { phone ->
                maskUtils.isValidPhone(maskUtils.getPhoneUnformatted(phone))
            }
        ),
        ValidationStrategy.Immediately
    ) {
        mPhoneValidationState.value = it
    }

    private val mBrandValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)

    val brandValidationState = mBrandValidationState.asStateFlow()

    private val brandValidator = Validator(
        arrayOf(
            NullCondition<BrandData>(context)
        ),
        ValidationStrategy.Immediately
    ) {
        mBrandValidationState.value = it
    }


    private val mGosNumbeValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)

    val gosNumberValidationState = mGosNumbeValidationState.asStateFlow()

    private val stateGosNumberValidator = Validator(
        arrayOf(
            EmptyCondition(context),
            FuncCondition(
                context,
                R.string.redesign_service_request_car_add_error_numberFormat
            ) { stateNumber ->
                licensePlates.matches(stateNumber)
            }
        ),
        ValidationStrategy.Immediately
    ) {
        mGosNumbeValidationState.value = it
    }


    val mReasonValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)

    val reasonValidationState = mReasonValidationState.asStateFlow()

    private val reasonValidator = Validator(
        arrayOf(
            NullCondition<ServiceType>(context)
        ),
        ValidationStrategy.Immediately
    ) {
        mReasonValidationState.value = it
    }

    // Unknown counts as not valid, so fields that were never validated keep this false.
    val isAllValid = combine(
        *arrayOf(
            mNameValidationState,
            mPhoneValidationState,
            mGosNumbeValidationState,
            mBrandValidationState,
            mReasonValidationState
        )
    ) { states -> states.all { it is ValidationState.Valid } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    // Same as isAllValid but without the reason check.
    val isAllValidForGEnergy = combine(
        *arrayOf(
            mNameValidationState,
            mPhoneValidationState,
            mGosNumbeValidationState,
            mBrandValidationState
        )
    ) { states -> states.all { it is ValidationState.Valid } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val _pendingCarId = MutableStateFlow<String?>(null)

    // Must follow the validator properties: init blocks run in declaration order, so placed
    // earlier they would see uninitialised validators.
    init {
        setValidator(stateNumber, stateNumberValidator)
        // stateNumber feeds two validators, and each writes its own state. Only
        // gosNumberValidationState takes part in isAllValid.
        setValidator(stateNumber, stateGosNumberValidator)
        setValidator(stateName, nameValidator)
        setValidator(statePhone, phoneValidator)
        setValidator(selectedBrand, brandValidator)
        setValidator(serviceType, reasonValidator)
        setupLoadDealersFlow()
        setupSelectedCarChoose()
    }

}
