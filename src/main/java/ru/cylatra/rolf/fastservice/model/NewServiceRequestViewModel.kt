package ru.cylatra.rolf.fastservice.model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.validation.vm_validation.ValidationState
import ru.cylatra.rolf.core.validation.vm_validation.Validator
import ru.cylatra.rolf.fastservice.add_more_info.data.ServiceDocumentsData
import ru.cylatra.rolf.fastservice.interactor.MasterInteractor
import ru.cylatra.rolf.fastservice.model.add_more_info.TireModel
import ru.cylatra.rolf.fastservice.model.calcto.MaintenanceCost
import ru.cylatra.rolf.fastservice.model.master.MasterInfo
import ru.cylatra.rolf.fastservice.model.ui.SelectableDay
import ru.cylatra.rolf.fastservice.model.ui.SelectableMasterInfo
import ru.cylatra.rolf.fastservice.model.ui.SelectableSlotInfo
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetApplicationDocuments
import ru.cylatra.rolf.main.api.responses.data.AutotekaCharacteristics
import ru.cylatra.rolf.main.api.responses.data.CityResponse
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.ServiceSubtype
import ru.cylatra.rolf.main.api.responses.data.ServiceType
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
import ru.cylatra.rolf.service.request.ui.dealer.DealersData
import ru.cylatra.rolf.tow_truck.application.interactor.ApplicationInteractor
import ru.cylatra.rolf.tow_truck.body_type.interactor.BodyTypeInteractor
import ru.cylatra.rolf.tow_truck.body_type.model.BodyType
import ru.cylatra.rolf.tow_truck.city.model.CityModel
import ru.cylatra.rolf.tow_truck.map.model.GeoByAddress
import ru.cylatra.rolf.tow_truck.mediator.TowTruckMediator
import ru.cylatra.rolf.tow_truck.tariff.model.TariffsData
import ru.cylatra.rolf.tow_truck.tariff.model.TowTruckTariff

class NewServiceRequestViewModel(
    private val context: Context,
    private val DISPATCHER_IO: CoroutineDispatcher,
    private val licensePlates: LicensePlates,
    private val getAutotekaCharacteristics: GetAutotekaCharacteristics,
    private val getDealers: DealersNewService,
    private val currentLocation: CurrentLocation,
    private val getProfileCars: GetProfileCars,
    private val getAuthStateRepository: GetAuthStateRepository,
    private val bodyTypeInteractor: BodyTypeInteractor,
    private val towTruckMediator: TowTruckMediator,
    private val applicationInteractor: ApplicationInteractor,
    private val createServiceRequest: CreateServiceRequest,
    private val masterInteractor: MasterInteractor,
    private val allBrands: AllBrands,
    private val allModels: AllModels,
    private val sendConfirmServiceEntry: SendConfirmServiceEntry,
    private val reschedule: ServiceRequestRescheduleNew,
    private val getProfileRepository: ProfileRepository,
    private val getActiveEntries: GetActiveEntries,
    private val getPriceTo: GetPriceTo,
    private val putCarForCalculation: PutCarForCalculation,
    private val settingsContentPhoneRepository: SettingsContentPhoneRepository,
    private val getDocuments: GetAvailableDocuments,
    private val getApplicationDocuments: GetApplicationDocuments,
    private val createServiceExtraOptionsRequest: CreateServiceExtraOptionsRequest,
    private val createServiceExtraOptionsRequestUnauth: CreateServiceExtraOptionsRequestUnauth,
    private val addCar: AddCarRepository,
    private val maskUtils: MaskUtils,
    private val getCities: GetCities
) : BaseViewModel() {

    private var isGenergyAgreementRequested = false

    private val mHid = MutableStateFlow("")

    private var id: Int? = null

    private val entries: StateFlow<List<UserEntry>> = MutableStateFlow(emptyList())

    private val _pendingCarId = MutableStateFlow<Int?>(null)

    // The repository is invoked once, when the view model is built.
    val isAuthorized = getAuthStateRepository.invoke()

    var serviceId: Int? = null

    internal companion object {
        /**
         * These are plain Int constants. DEFAULT_CONTENT_ID and SERVICE_SPB_ID are both 4, so the
         * number alone cannot show which of them was meant.
         */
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

    // Collectors see Profile.Empty until the repository delivers data.
    val profile = getProfileRepository().data.asTransformedStateIn(
        viewModelScope, Profile.Empty
    )

    // null means no event yet. A StateFlow keeps its latest value, so a new collector receives the
    // last event again.
    private val updateGarageEvent = MutableStateFlow<Event<Any>?>(null)

    // Like updateGarageEvent, this holds null until an event is set and then replays the latest
    // one to new collectors.
    private val mShowMasterAndDateForGenergyEvent = MutableStateFlow<Event<Any>?>(null)
    val showMasterAndDateForGenergyEvent: Flow<Event<Any>?> = mShowMasterAndDateForGenergyEvent

    private val mCloseDealerCenterBottomSheetFragment = MutableStateFlow<Event<Any>?>(null)
    val closeDealerCenterBottomSheetFragment: Flow<Event<Any>?> =
        mCloseDealerCenterBottomSheetFragment

    private val mShowGenergyInformation = MutableStateFlow(false)
    val showGenergyInformation: Flow<Boolean> = mShowGenergyInformation

    // Starts with the default link, so genergyAgreementLink has a value before anything replaces
    // it.
    private val mGenergyAgreementLink = MutableStateFlow(DEFAULT_G_ENERGY_LINK)
    val genergyAgreementLink = mGenergyAgreementLink.asStateFlow()

    // With no replay and no buffer, emit suspends until every current subscriber has received the
    // value. If nobody is subscribed, the value is dropped.
    private val refreshTrigger = MutableSharedFlow<Unit>()

    private val garageState = getProfileCars.garageState

    private val allCities: StateFlow<List<CityResponse>> = MutableStateFlow(emptyList())

    private val allDocuments: StateFlow<List<Document>> = MutableStateFlow(emptyList())

    private val documents = MutableStateFlow<ServiceDocumentsData?>(null)

    private val mServiceType = MutableStateFlow<ServiceType?>(null)
    val serviceType = mServiceType.asStateFlow()

    private val mSelectedServiceSubtype = MutableStateFlow<ServiceSubtype?>(null)

    private val mOtherReasonText = MutableStateFlow("")
    val otherReasonText = mOtherReasonText.asStateFlow()

    private val mTireModel = MutableStateFlow<TireModel?>(null)
    val tireModel = mTireModel.asStateFlow()

    private val mConfidant = MutableStateFlow(false)
    val confidant = mConfidant.asStateFlow()

    private val tariffsData: StateFlow<List<TowTruckTariff>> = MutableStateFlow(emptyList())

    // This has no initial value, so value is null until something sets it, even though the type is
    // non-null Car.
    private val _selectedCar = MutableLiveData<Car>()
    private val toggleTitleDefault = MutableLiveData(false)

    // The tire flow is off by default.
    private val _isTireFlow = MutableStateFlow(false)

    // value is null until set. Reading it early gives null, not false.
    private val _isGarageFlow = MutableLiveData<Boolean>()

    // New requests start with CarType.AUTO until another type is chosen.
    private val mCarType = MutableStateFlow(CarType.AUTO)
    val carType = mCarType.asStateFlow()

    private val selectedBrand = MutableStateFlow<BrandData?>(null)

    private val brands: StateFlow<List<BrandData>> = MutableStateFlow(emptyList())

    private val models: StateFlow<List<Model>> = MutableStateFlow(emptyList())

    private val _selectedTowTruckCity = MutableLiveData<CityModel?>()

    private val _selectedDc = MutableLiveData<Dealer?>()

    private val _confirmState = MutableLiveData<Boolean>()

    private val _selectedCity = MutableLiveData<CityDc?>()

    private val _selectedGenergyCentre = MutableLiveData<GenergyDc?>()

    // value is null until an address is set.
    private val _selectedTowTruckAddress = MutableLiveData<GeoByAddress>()

    private val _selectedCost = MutableLiveData<MaintenanceCost?>()

    // value is null until a display string is set.
    private val _selectedMasterInfoDisplay = MutableLiveData<String>()

    private val _applyBodyType = MutableStateFlow(emptyList<BodyType>())

    val applyBodyType: StateFlow<List<BodyType>> = _applyBodyType

    private val mIsFillDataTo = MutableStateFlow(false)

    val isFillDataToFlag = mIsFillDataTo.asStateFlow()

    val _isAnyMaster: MutableLiveData<Boolean> = MutableLiveData(false)

    val isAnyMaster: LiveData<Boolean> = _isAnyMaster

    val _selectedMaster = MutableLiveData<MasterInfo?>(null)

    val _mastersList = MutableLiveData<List<SelectableMasterInfo>>(emptyList())

    val _daysList = MutableLiveData<List<SelectableDay>>(emptyList())

    val _selectedDay = MutableLiveData<SelectableDay?>(null)

    val _timeSlotsList = MutableLiveData<List<SelectableSlotInfo>>(emptyList())

    val _selectedTimeSlot = MutableLiveData<SelectableSlotInfo?>(null)

    // null is kept separate from false. It lets "no answer yet" be told apart from "slots exist".
    val _areTimeSlotsEmpty = MutableLiveData<Boolean?>(null)

    // null stands for no tire option chosen.
    val _selectedTireOption = MutableLiveData<Int?>(null)

    // With replay 1, a collector that subscribes late gets the last permission value. With no
    // initial value, collectors wait until the first emit.
    private val _hasLocationPermission = MutableSharedFlow<Boolean>(1)

    // null means no location result yet. The one-second stop timeout keeps currentLocation running
    // through a quick resubscribe, such as after a configuration change.
    internal val _location: StateFlow<Resource<Location>?> = currentLocation(Unit).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(1000),
        null
    )

    private val selectedLocation: StateFlow<GeoByAddress?> = MutableStateFlow(null)

    // Stays null until towTruckMediator.tariffsInput emits. It uses the same one-second stop
    // timeout as _location.
    private val currentTariffsData: StateFlow<TariffsData?> = towTruckMediator.tariffsInput.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(1000), null
    )

    private val currentFilter = MutableStateFlow<CatalogueCarFilter?>(null)

    private val filter = currentFilter.asStateFlow()

    val mStateNumber = MutableStateFlow("")

    val stateNumber = mStateNumber.asStateFlow()

    val mStateNumberValidationState = MutableStateFlow(ValidationState())

    val stateNumberValidationState = mStateNumberValidationState.asStateFlow()

    // Starts with a default-constructed object instead of null, so observers get a non-null value
    // before any lookup runs.
    val mAutotekaCharacteristics = MutableLiveData<AutotekaCharacteristics?>(
        AutotekaCharacteristics()
    )

    internal val autotekaCharacteristics: LiveData<AutotekaCharacteristics?> = mAutotekaCharacteristics

    val mErrorAutoteka = MutableLiveData(false)

    val errorAutoteka: LiveData<Boolean> = mErrorAutoteka

    // Being a Set, this drops duplicates according to Car's equals and hashCode.
    private val mActiveCars = MutableLiveData<Set<Car>>(HashSet())

    internal val activeCars: LiveData<Set<Car>> = mActiveCars

    internal val _nearTransportDraft = MutableStateFlow(NearTransportDraft())

    val nearTransportDraft: StateFlow<NearTransportDraft> = _nearTransportDraft.asStateFlow()

    internal val _nearAutotekaLoading = MutableLiveData(false)

    val nearAutotekaLoading: LiveData<Boolean> = _nearAutotekaLoading

    internal val _showNearCarCharacteristicsNotFoundDialog = MutableStateFlow(false)
    val showNearCarCharacteristicsNotFoundDialog =
        _showNearCarCharacteristicsNotFoundDialog.asStateFlow()

    private val mSearchBrand = MutableStateFlow("")

    // currentRegNumber holds the instance assigned here. If this var is later reassigned,
    // observers of currentRegNumber never see the new instance.
    private var mCurrentRegNumber = MutableLiveData("")

    val currentRegNumber: LiveData<String> = mCurrentRegNumber

    private val mCities = MutableLiveData<List<CityDc>>(emptyList())

    val cities: LiveData<List<CityDc>> = mCities

    private val mGenergyCenters = MutableLiveData<List<GenergyDc>>(emptyList())

    private val genergyCenters: LiveData<List<GenergyDc>> = mGenergyCenters

    private val additionalCities: List<CityDc> = emptyList()

    private val rolfCityFilterIds: Set<Int> = emptySet()

    private val _comment = MutableStateFlow("")

    private val comment = _comment.asStateFlow()

    private val mDealers = MutableLiveData(emptyList<DealersData>())

    internal val mDealersService = MutableLiveData(emptyList<DealersData>())

    internal val mPrices = MutableLiveData(emptyList<MaintenanceCost>())

    private val settingContentPhones: StateFlow<List<SettingsContentPhone>> =
        MutableStateFlow(emptyList())

    // With no replay, parameters emitted while nothing collects are lost.
    private val loadDealersParams = MutableSharedFlow<LoadDealersParams>()

    // Starts as a successful empty list, so before the first load finishes this looks the same as
    // a garage with no cars.
    val profileCarsRes: StateFlow<Resource<List<Car>>> = getProfileCars.dataFlow.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(1000),
        Resource.Success(emptyList())
    )

    private val _isLoading = MutableStateFlow(false)

    private val isLoading = _isLoading.asStateFlow()

    private var pendingSelectedRegNumber: String? = null

    private var toggleUpdateCar = false

    private val stateNumberValidator: Validator<String> =
        Validator(stateNumber, mStateNumberValidationState)

    private val mStateName = MutableStateFlow("")

    val stateName = mStateName.asStateFlow()

    private val mNameValidationState = MutableStateFlow(ValidationState())

    private val nameValidationState = mNameValidationState.asStateFlow()

    private val nameValidator: Validator<String> = Validator(stateName, mNameValidationState)

    private val mStatePhone = MutableStateFlow("")

    val statePhone = mStatePhone.asStateFlow()

    private val mPhoneValidationState = MutableStateFlow(ValidationState())

    private val phoneValidationState = mPhoneValidationState.asStateFlow()

    private val phoneValidator: Validator<String> = Validator(statePhone, mPhoneValidationState)

    private val mBrandValidationState = MutableStateFlow(ValidationState())

    private val brandValidationState = mBrandValidationState.asStateFlow()

    private val brandValidator: Validator<BrandData?> =
        Validator(selectedBrand, mBrandValidationState)

    private val mGosNumbeValidationState = MutableStateFlow(ValidationState())
    private val gosNumberValidationState = mGosNumbeValidationState.asStateFlow()

    // This validator watches the same stateNumber as stateNumberValidator but writes to
    // mGosNumbeValidationState. Only that state feeds isAllValid and isAllValidForGEnergy, so the
    // result in mStateNumberValidationState does not affect either of them.
    private val stateGosNumberValidator: Validator<String> =
        Validator(stateNumber, mGosNumbeValidationState)

    private val mReasonValidationState = MutableStateFlow(ValidationState())

    private val reasonValidationState = mReasonValidationState.asStateFlow()

    private val reasonValidator: Validator<ServiceType?> =
        Validator(serviceType, mReasonValidationState)

    // Valid when every field of the regular request form passes its validation.
    val isAllValid: StateFlow<Boolean> = combine(
        listOf(
            nameValidationState,
            phoneValidationState,
            brandValidationState,
            gosNumberValidationState,
            reasonValidationState
        )
    ) { states ->
        states.all { it.successful }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(1_000), false)

    // Valid when every field of the G-Energy request form passes its validation.
    private val isAllValidForGEnergy: StateFlow<Boolean> = combine(
        listOf(
            phoneValidationState,
            brandValidationState,
            gosNumberValidationState
        )
    ) { states ->
        states.all { it.successful }
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)
}
