package ru.cylatra.rolf.fastservice.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.validation.vm_validation.ValidationState
import ru.cylatra.rolf.core.validation.vm_validation.Validator
import ru.cylatra.rolf.main.api.responses.data.AutotekaCharacteristics
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.domain.repositories.GetAutotekaCharacteristics
import ru.cylatra.rolf.main.domain.repositories.PutCarForCalculation
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.service.model.CityDc
import ru.cylatra.rolf.service.model.GenergyDc
import ru.cylatra.rolf.tow_truck.body_type.model.BodyType

class NewServiceRequestViewModel: BaseViewModel() {

    private lateinit var putCarForCalculation: PutCarForCalculation
    private val mSearchBrand = MutableStateFlow<String?>("")
    private var pendingSelectedRegNumber: String? = null
    fun putCarForCalculation(
        mileage: Int?, engineTypeName: String?, vehicleTypeName: String?, brand: String?,
        modelName: String?, bodyTypeName: String?, engineTypeId: String?,
        transmissionTypeId: String?, vin: String?, vehicleType: String?, year: Int?,
        brandName: String?, model: String?, bodyTypeId: String?, transmissionTypeName: String?,
        regNumber: String?, brandId: Int?, imageUrl: String?
    ) {
        viewModelScope.launch {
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
    private lateinit var getAutotekaCharacteristics: GetAutotekaCharacteristics
    val _applyBodyType: MutableStateFlow<List<BodyType>> = MutableStateFlow(towingCategoryList())
    private val _hasLocationPermission = MutableSharedFlow<Boolean>()
    private val mStateNumber = MutableStateFlow("")
    private val stateNumber: StateFlow<String> = mStateNumber.asStateFlow()
    fun submitLocationPermission(isGranted: Boolean) {
        viewModelScope.launch {
            // emit suspends, so it needs a coroutine. With no collectors, the shared flow drops
            // the value.
            _hasLocationPermission.emit(isGranted)
        }
    }

    private val mStateNumberValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)
    val mAutotekaCharacteristics = MutableLiveData<AutotekaCharacteristics?>(null)
    val mErrorAutoteka = MutableLiveData<Boolean?>(null)
    private val mActiveCars = MutableLiveData<MutableSet<Car>>(mutableSetOf())
    val _nearTransportDraft = MutableStateFlow(NearTransportDraft())
    val _nearAutotekaLoading = MutableLiveData(false)

    private lateinit var mCurrentRegNumber:MutableLiveData<String>

    private val mCities = MutableLiveData<List<CityDc>?>(null)

    private val mGenergyCenters = MutableLiveData<List<GenergyDc>?>(null)
    val genergyCenters: LiveData<List<GenergyDc>?> = mGenergyCenters

    lateinit var stateNumberValidator: Validator<String>
        private set

    fun selectSearchBrand(brand: String?) {
        mSearchBrand.value = brand
    }

    fun setCurrentRegNumber(regNumber: String){
        mCurrentRegNumber.value = regNumber
    }

    fun markPendingSelectedRegNumber(regNumber: String?) {
        pendingSelectedRegNumber = normalizeRegNumber(regNumber)
    }

    fun setCities(inCities: List<CityDc>) {
        mCities.value = inCities.toMutableList()
    }

    fun setGenergyCenters(genergyCenters: List<GenergyDc>) {
        mGenergyCenters.value = genergyCenters
    }
    fun setAddCarDefaultState() {
        // These post asynchronously, while the validation state below changes at once.
        mErrorAutoteka.postValue(null)
        mAutotekaCharacteristics.postValue(null)
        mStateNumberValidationState.value = ValidationState.Unknown
        // stateNumberValidator is lateinit and throws here if it was never assigned.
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
        // Brand ids are compared, so the model survives only when the brand is unchanged,
        // including null to null; any other switch clears the model.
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
        launch {
            _nearAutotekaLoading.value = true
            getAutotekaCharacteristics(
                GetAutotekaCharacteristics.Params(regNumber)
            ).collect {
                // Loading is cleared on each emission, so it stays true if the flow emits nothing.
                _nearAutotekaLoading.value = false
            }
        }
    }

    fun tryGetAutotekaData(
        onStart: () -> Unit,
        onFinish: () -> Unit
    ) {
        stateNumberValidator.start(true)
        // onStart and the request run only when the validator reports the number valid after
        // start(true).
        if (!stateNumberValidator.isValid) return

        onStart()
        getAutotekaCharacteristics(stateNumber.value, onFinish)
    }
    fun initActiveCars(cars: List<Car>) {
        // setValue is synchronous, so the value can be read on the next line.
        mActiveCars.value = cars.toMutableSet()
        selectPendingCarIfNeeded(mActiveCars.value.orEmpty())
    }
    fun addActiveCars(cars: List<Car>) {
        val current = mActiveCars.value ?: mutableSetOf()
        val currentIds = current.map { it.carId }.toSet()
        current.addAll(
            cars.filter { it.carId !in currentIds && !it.archived })
        // postValue applies later on the main thread, so the pending-car check below uses the
        // merged set directly rather than the LiveData value. The posted set keeps one car per reg
        // number; ids already present and archived cars were filtered out above.
        mActiveCars.postValue(current.distinctBy { it.carRegNumber }.toMutableSet())
        selectPendingCarIfNeeded(current)
    }

    private fun selectPendingCarIfNeeded(cars: Collection<Car>) {
        // The pending number stays set until a car matches, so later loads of cars can still
        // select it.
        val pending = pendingSelectedRegNumber ?: return
        val car = cars.firstOrNull { normalizeRegNumber(it.carRegNumber) == pending }
        if (car != null) {
            setSelectedCar(car, isResetSelectedInfo = true)
            pendingSelectedRegNumber = null
        }
    }

    /**
     * Blank input becomes null. Otherwise whitespace is removed and letters are uppercased, so " a
     * 123 bc " becomes "A123BC".
     */
    private fun normalizeRegNumber(value: String?): String? {
        return value
            ?.takeIf { it.isNotBlank() }
            ?.replace(Regex("\\s+"), "")
            ?.uppercase()
    }
    fun setSelectableBody(bodyType: BodyType) {
        _applyBodyType.value = _applyBodyType.value.map {
            // Matching uses equals on the copy-able type, so bodyType must equal a current
            // element, including its isSelected flag. Only then does exactly one entry end up
            // selected.
            it.copy(isSelected = (it == bodyType))
        }
        setMediatorApplyData()
    }
}
