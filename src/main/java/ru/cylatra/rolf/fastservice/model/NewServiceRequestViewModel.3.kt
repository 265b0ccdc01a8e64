package ru.cylatra.rolf.fastservice.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.validation.vm_validation.ValidationState
import ru.cylatra.rolf.fastservice.add_more_info.data.ServiceDocumentsData
import ru.cylatra.rolf.fastservice.model.add_more_info.TireModel
import ru.cylatra.rolf.fastservice.model.calcto.MaintenanceCost
import ru.cylatra.rolf.fastservice.model.master.MasterInfo
import ru.cylatra.rolf.fastservice.model.ui.SelectableDay
import ru.cylatra.rolf.fastservice.model.ui.SelectableMasterInfo
import ru.cylatra.rolf.fastservice.model.ui.SelectableSlotInfo
import ru.cylatra.rolf.main.api.responses.data.AutotekaCharacteristics
import ru.cylatra.rolf.main.api.responses.data.CityResponse
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.ServiceSubtype
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.api.responses.data.ServiceTypeId
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.repositories.GetAutotekaCharacteristics
import ru.cylatra.rolf.main.domain.repositories.GetCities
import ru.cylatra.rolf.main.domain.use_cases.GetAvailableDocuments
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.ui.MainViewModel
import ru.cylatra.rolf.profile.features.documents.DriverDocument
import ru.cylatra.rolf.profile.features.documents.VehicleRegisterCertificateDocument
import ru.cylatra.rolf.service.model.CityDc
import ru.cylatra.rolf.service.model.GenergyDc
import ru.cylatra.rolf.service.request.domain.DealersNewService
import ru.cylatra.rolf.service.request.ui.cars.add.CarType
import ru.cylatra.rolf.service.request.ui.dealer.DealersData
import ru.cylatra.rolf.tow_truck.body_type.model.BodyType
import ru.cylatra.rolf.tow_truck.city.model.CityModel
import ru.cylatra.rolf.tow_truck.map.model.GeoByAddress
import ru.cylatra.rolf.tow_truck.tariff.model.TariffsData
import ru.cylatra.rolf.tow_truck.tariff.model.TowTruckTariff

/**
 * Holds the choices of a new service request. Most public LiveData and StateFlow members are
 * read-only views of private mutable holders, while mHid, documents and selectedBrand are mutable
 * from outside.
 */
@HiltViewModel
class NewServiceRequestViewModel @Inject constructor(
    private val getCities: GetCities,
    private val getDocuments: GetAvailableDocuments,
    private val getAutotekaCharacteristics: GetAutotekaCharacteristics,
    private val getDealers: DealersNewService
) : BaseViewModel() {

    /**
     * Set to the id of the service type passed to submitServiceType, and null before the first
     * call.
     */
    var serviceId: Int? = null
    var toggleUpdateCar: Boolean = false

    val mHid: MutableStateFlow<String?> = MutableStateFlow(null)
    val entries: StateFlow<List<UserEntry>>
    val isLoading: StateFlow<Boolean>
    val isAuthorized: StateFlow<Boolean>
    val profile: StateFlow<Profile?>
    val showMasterAndDateForGenergyEvent: Flow<Event<Any>>
    val closeDealerCenterBottomSheetFragment: Flow<Event<Any>>
    val showGenergyInformation: Flow<Boolean>
    val genergyAgreementLink: StateFlow<String>
    val garageState: StateFlow<MainViewModel.GarageState>
    val allCities: StateFlow<List<CityResponse>>
    private val allDocuments: StateFlow<List<Document?>>
    val documents: MutableStateFlow<ServiceDocumentsData?> = MutableStateFlow(null)

    private val mServiceType: MutableStateFlow<ServiceType?> = MutableStateFlow(null)
    val serviceType: StateFlow<ServiceType?> = mServiceType
    private val mSelectedServiceSubtype: MutableStateFlow<ServiceSubtype?> = MutableStateFlow(null)
    private val mOtherReasonText: MutableStateFlow<String?> = MutableStateFlow(null)
    val otherReasonText: StateFlow<String?> = mOtherReasonText
    private val mTireModel: MutableStateFlow<TireModel?> = MutableStateFlow(null)
    val tireModel: StateFlow<TireModel?> = mTireModel
    private val mConfidant: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val confidant: StateFlow<Boolean> = mConfidant
    val tariffsData: StateFlow<List<TowTruckTariff>>

    private val _selectedCar: MutableLiveData<Car?> = MutableLiveData()
    val selectedCar: LiveData<Car?> get() = _selectedCar
    val toggleTitleDefault: MutableLiveData<Boolean> = MutableLiveData()
    private val _isGarageFlow: MutableLiveData<Boolean> = MutableLiveData()
    val isGarageFlow: LiveData<Boolean> get() = _isGarageFlow
    val carType: StateFlow<CarType>
    val selectedBrand: MutableStateFlow<BrandData?> = MutableStateFlow(null)
    val models: StateFlow<List<Model>>
    val brands: StateFlow<List<BrandData>>

    private val _selectedTowTruckCity: MutableLiveData<CityModel?> = MutableLiveData()
    val selectedTowTruckCity: LiveData<CityModel?> get() = _selectedTowTruckCity
    private val _selectedDc: MutableLiveData<Dealer?> = MutableLiveData()
    val selectedDc: LiveData<Dealer?> get() = _selectedDc
    private val _confirmState: MutableLiveData<Boolean> = MutableLiveData()
    val confirmState: LiveData<Boolean> get() = _confirmState
    private val _selectedCity: MutableLiveData<CityDc?> = MutableLiveData()
    val selectedCity: LiveData<CityDc?> get() = _selectedCity
    private val _selectedGenergyCentre: MutableLiveData<GenergyDc?> = MutableLiveData()
    val selectedGenergyCentre: LiveData<GenergyDc?> get() = _selectedGenergyCentre
    private val _selectedTowTruckAddress: MutableLiveData<GeoByAddress?> = MutableLiveData()
    val selectedTowTruckAddress: LiveData<GeoByAddress?> get() = _selectedTowTruckAddress
    private val _selectedCost: MutableLiveData<MaintenanceCost?> = MutableLiveData()
    val selectedCost: LiveData<MaintenanceCost?> get() = _selectedCost
    private val _selectedMasterInfoDisplay: MutableLiveData<String?> = MutableLiveData()
    val selectedMasterInfoDisplay: LiveData<String?> get() = _selectedMasterInfoDisplay
    val applyBodyType: StateFlow<List<BodyType>>

    private val mIsFillDataTo: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isFillDataToFlag: StateFlow<Boolean> = mIsFillDataTo
    private val _isAnyMaster: MutableLiveData<Boolean> = MutableLiveData()
    val isAnyMaster: LiveData<Boolean> = _isAnyMaster
    private val _selectedMaster: MutableLiveData<MasterInfo?> = MutableLiveData()
    val selectedMaster: LiveData<MasterInfo?> get() = _selectedMaster
    private val _mastersList: MutableLiveData<List<SelectableMasterInfo>> = MutableLiveData()
    val mastersList: LiveData<List<SelectableMasterInfo>> get() = _mastersList
    private val _daysList: MutableLiveData<List<SelectableDay>> = MutableLiveData()
    val daysList: LiveData<List<SelectableDay>> get() = _daysList
    private val _selectedDay: MutableLiveData<SelectableDay?> = MutableLiveData()
    val selectedDay: LiveData<SelectableDay?> get() = _selectedDay
    private val _timeSlotsList: MutableLiveData<List<SelectableSlotInfo>> = MutableLiveData()
    val timeSlotsList: LiveData<List<SelectableSlotInfo>> get() = _timeSlotsList
    private val _selectedTimeSlot: MutableLiveData<SelectableSlotInfo?> = MutableLiveData()
    val selectedTimeSlot: LiveData<SelectableSlotInfo?> get() = _selectedTimeSlot
    private val _areTimeSlotsEmpty: MutableLiveData<Boolean> = MutableLiveData()
    val areTimeSlotsEmpty: LiveData<Boolean> get() = _areTimeSlotsEmpty
    private val _selectedTireOption: MutableLiveData<Int> = MutableLiveData()
    val selectedTireOption: LiveData<Int> get() = _selectedTireOption

    val selectedLocation: StateFlow<GeoByAddress>
    val currentTariffsData: StateFlow<TariffsData>

    val stateNumber: StateFlow<String>
    val stateNumberValidationState: StateFlow<ValidationState>
    val autotekaCharacteristics: LiveData<AutotekaCharacteristics>
    val errorAutoteka: LiveData<Boolean>
    val activeCars: LiveData<Set<Car>>
    val nearTransportDraft: StateFlow<NearTransportDraft>
    val nearAutotekaLoading: LiveData<Boolean>
    val showNearCarCharacteristicsNotFoundDialog: StateFlow<Boolean>
    val currentRegNumber: LiveData<String>
    val cities: LiveData<List<CityDc>>
    val genergyCenters: LiveData<List<GenergyDc>>
    val comment: StateFlow<String>
    val filter: StateFlow<CatalogueCarFilter>

    private val mDealers: MutableLiveData<List<DealersData>> = MutableLiveData()
    val dealers: LiveData<List<DealersData>> get() = mDealers
    private val mDealersService: MutableLiveData<List<DealersData>> = MutableLiveData()
    val dealersService: LiveData<List<DealersData>> get() = mDealersService
    private val mPrices: MutableLiveData<List<MaintenanceCost>> = MutableLiveData()
    val prices: LiveData<List<MaintenanceCost>> get() = mPrices

    fun submitHid(hid: String?) {
        mHid.value = hid
    }

    /**
     * Picks the driver licence and the registration certificate of the selected car
     * from the available documents.
     */
    fun updateDocuments() {
        val value = allDocuments.value
        val driverDocument = value.firstOrNull { it?.type is DriverDocument }
        val vehicleDocument = value.firstOrNull {
            // The certificate must carry the id of the currently selected car, so the selected car
            // should be set before this runs. Null entries never match, because their type reads
            // as null. Either document may end up null.
            it?.type is VehicleRegisterCertificateDocument &&
                it.documentData?.carId == selectedCar.value?.carId
        }
        documents.value = ServiceDocumentsData(driverDocument, vehicleDocument)
    }

    fun submitServiceType(serviceType: ServiceType) {
        mServiceType.value = serviceType
        serviceId = serviceType.id
        // Each branch keeps only the detail that belongs to the chosen type and clears the others.
        // For example, choosing tire fitting keeps the tire model but drops the subtype and the
        // other-reason text. Any other id clears all three.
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
        // The reset runs before the new car is stored, so whatever resetSelectedInfo clears cannot
        // overwrite the value assigned below.
        if(isResetSelectedInfo) { resetSelectedInfo() }
        _selectedCar.value = value
    }

    fun setSelectedTowTruckCity(value: CityModel?) {
        _selectedTowTruckCity.value = value
    }

    fun setSelectedDc(value: Dealer?) {
        _selectedDc.value = value
        // Runs on every call, even when the same dealer is passed again or the value is null.
        resetMasterAndDate()
    }

    fun setConfirmState(value: Boolean) {
        _confirmState.value = value
    }

    // Selecting the already selected city clears the selection
    fun setSelectedCity(value: CityDc?) {
        // The comparison uses equals, so an equal but distinct instance also clears the selection.
        // Passing null always leaves null.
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
        // A null list is replaced with an empty one, so this setter never publishes null.
        _daysList.value = value ?: emptyList()
    }

    fun setSelectedDay(value: SelectableDay?) {
        _selectedDay.value = value
    }

    fun setSelectedTimeSlot(value: SelectableSlotInfo?) {
        _selectedTimeSlot.value = value
        // Every selection, including null, marks the slots as empty. Only setTimeSlotsNotEmpty
        // sets the flag back to false, so that call must come after any slot selection that should
        // leave it false.
        _areTimeSlotsEmpty.value = true
    }

    fun setTimeSlotsNotEmpty() {
        _areTimeSlotsEmpty.value = false
    }

    fun selectBrand(item: String?) {
        // The match ignores case, so "bmw" selects a brand named "BMW", and the first match wins.
        // Brands with a null name never match. A null item or no match sets the selection to null.
        // It reads the current brands value, so it sees only brands already loaded.
        selectedBrand.value = brands.value.find { it.name?.equals(item, true) == true }
    }

    fun setTireStorageType(tireStorageOptionId: Int) {
        // Stores the option id as given, with no check against known options.
        _selectedTireOption.value = tireStorageOptionId
    }
}
