/*
 * Backs a form for adding a car: it holds each field as a StateFlow with its own validation state,
 * and it can prefill the form from a lookup by state number or VIN. A state number or VIN passed
 * in the saved state is applied at construction and looked up right away if it validates. The
 * lookup results arrive through collector objects, which call back into the internal members to
 * fill the fields, stop the loading flag or raise the not-found dialog. Choosing a car type,
 * brand, model or generation clears every choice below it, because the later lists depend on the
 * earlier ones. save() runs the validators, builds the repository parameters from the current
 * selections and emits a one-shot result for each value the add call emits.
 */
package ru.cylatra.rolf.service.request.ui.cars.add

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.core.validation.vm_validation.ValidationState
import ru.cylatra.rolf.core.validation.vm_validation.ValidationStrategy
import ru.cylatra.rolf.core.validation.vm_validation.Validator
import ru.cylatra.rolf.core.validation.vm_validation.conditions.EmptyCondition
import ru.cylatra.rolf.core.validation.vm_validation.conditions.FuncCondition
import ru.cylatra.rolf.core.validation.vm_validation.conditions.MaxLengthCondition
import ru.cylatra.rolf.core.validation.vm_validation.conditions.MinLengthCondition
import ru.cylatra.rolf.core.validation.vm_validation.conditions.NullCondition
import ru.cylatra.rolf.core.validation.vm_validation.conditions.PatternCondition
import ru.cylatra.rolf.main.api.requests.GetCarYearsRequest
import ru.cylatra.rolf.main.api.responses.data.AutotekaCharacteristics
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.TechParam
import ru.cylatra.rolf.main.domain.repositories.GetAutotekaCharacteristics
import ru.cylatra.rolf.main.domain.repositories.GetAutotekaCharacteristicsByVin
import ru.cylatra.rolf.main.domain.repositories.GetCarYears
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.main.model.CarConfirmationSource
import ru.cylatra.rolf.main.model.converter.brand.BrandDataToBrandConverter
import ru.cylatra.rolf.main.ui.garage_add_auto.repo.GetVehiclesCheck
import ru.cylatra.rolf.main.ui.garage_add_auto.repo.GetVehiclesCheckByVin
import ru.cylatra.rolf.main.ui.garage_add_auto.ui.AddCarNumberType
import ru.cylatra.rolf.service.request.domain.AddCarRepository

class CarAddRedesignViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val licensePlates: LicensePlates,
    private var tracker: AnalyticsTracker,
    private val addCar: AddCarRepository,
    internal val brandDataToBrandConverter: BrandDataToBrandConverter,
    private val getCarYears: GetCarYears,
    private val getVehiclesCheck: GetVehiclesCheck,
    private val getVehiclesCheckByVin: GetVehiclesCheckByVin,
    private val getAutotekaCharacteristics: GetAutotekaCharacteristics,
    private val getAutotekaCharacteristicsByVin: GetAutotekaCharacteristicsByVin,
    userStorage: UserStorage,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    private val mStateNumber: MutableStateFlow<String> = MutableStateFlow("")

    val stateNumber: StateFlow<String> = mStateNumber.asStateFlow()

    private val mStateNumberValidationState: MutableStateFlow<ValidationState> = MutableStateFlow(ValidationState.Unknown)

    val stateNumberValidationState = mStateNumberValidationState.asStateFlow()

    val profile: Profile = userStorage.profile

    private val mVin: MutableStateFlow<String> = MutableStateFlow("")

    val vin: StateFlow<String> = mVin.asStateFlow()

    private val mVinValidationState: MutableStateFlow<ValidationState> = MutableStateFlow(ValidationState.Unknown)

    val vinValidationState = mVinValidationState.asStateFlow()

    /**
     * Starts as an empty list, but every reset below sets it to null instead.
     */
    internal val mCarYears: MutableStateFlow<List<Int>?> = MutableStateFlow(emptyList())

    val carYears: StateFlow<List<Int>?> = mCarYears.asStateFlow()

    /**
     * Builds the list of car types once, when the LiveData is first observed.
     */
    val carTypes: LiveData<List<CarType>> = liveData { emit(CarType.list()) }

    private val mCarType: MutableStateFlow<CarType?> = MutableStateFlow(null)

    val carType: StateFlow<CarType?> = mCarType.asStateFlow()

    private val mCarTypeValidationState: MutableStateFlow<ValidationState> = MutableStateFlow(ValidationState.Unknown)

    val carTypeValidationState = mCarTypeValidationState.asStateFlow()

    internal val mSelectedBrand: MutableStateFlow<BrandData?> = MutableStateFlow(null)

    val selectedBrand: StateFlow<BrandData?> = mSelectedBrand.asStateFlow()

    private val mBrandValidationState: MutableStateFlow<ValidationState> = MutableStateFlow(ValidationState.Unknown)

    val brandValidationState = mBrandValidationState.asStateFlow()

    internal val mSelectedModel: MutableStateFlow<Model?> = MutableStateFlow(null)

    val selectedModel: StateFlow<Model?> = mSelectedModel.asStateFlow()

    private val mModelValidationState: MutableStateFlow<ValidationState> = MutableStateFlow(ValidationState.Unknown)

    val modelValidationState = mModelValidationState.asStateFlow()

    internal val mSelectedGeneration: MutableStateFlow<Generation?> = MutableStateFlow(null)

    val selectedGeneration: StateFlow<Generation?> = mSelectedGeneration.asStateFlow()

    private val mCreateDate: MutableStateFlow<String> = MutableStateFlow("")

    val createDate: StateFlow<String> = mCreateDate.asStateFlow()

    private val mDateValidationState: MutableStateFlow<ValidationState> = MutableStateFlow(ValidationState.Unknown)

    val dateValidationState = mDateValidationState.asStateFlow()

    internal val mSelectedBodywork: MutableStateFlow<Configuration?> = MutableStateFlow(null)

    val selectedBodywork: StateFlow<Configuration?> = mSelectedBodywork.asStateFlow()

    internal val mSelectedTechParam: MutableStateFlow<TechParam?> = MutableStateFlow(null)

    val selectedTechParam: StateFlow<TechParam?> = mSelectedTechParam.asStateFlow()

    private val mMileage: MutableStateFlow<String> = MutableStateFlow("")

    val mileage = mMileage.asStateFlow()

    internal val mResultSave: MutableLiveData<Event<Boolean>> = MutableLiveData()

    val resultSave: LiveData<Event<Boolean>>
        get() = mResultSave

    /**
     * Sent with the saved car as its code; every path in this class that changes the number or
     * starts or fails a state-number lookup resets it to NONE.
     */
    internal var carConfirmationSource = CarConfirmationSource.NONE

    private val mCarCharacteristicLoading = MutableLiveData<Boolean>()

    val carCharacteristicLoading: LiveData<Boolean>
        get() = mCarCharacteristicLoading

    private val mAddCarNumberType: MutableStateFlow<AddCarNumberType> = MutableStateFlow(AddCarNumberType.GOS_NUMBER)

    val addCarNumberType: StateFlow<AddCarNumberType> = mAddCarNumberType.asStateFlow()

    private val mShowCarCharacteristicsNotFoundDialog: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val showCarCharacteristicsNotFoundDialog: StateFlow<Boolean> = mShowCarCharacteristicsNotFoundDialog.asStateFlow()

    /**
     * Set to true when looked-up characteristics are applied; nothing in this class sets it back
     * to false, and the same holds for the not-found dialog flag.
     */
    private val mAutotekaFoundSuccess: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val autotekaFoundSuccess: StateFlow<Boolean> = mAutotekaFoundSuccess.asStateFlow()

    /**
     * Both values are read once from the saved state, under the keys "CAR_NUMBER" and
     * "VIN_NUMBER"; a null or empty value counts as absent throughout the class.
     */
    private val carNumber: String? = savedStateHandle.get<String>("CAR_NUMBER")

    private val vinNumber: String? = savedStateHandle.get<String>("VIN_NUMBER")

    // The state number field takes part only when the screen was opened with a car number.
    val saveButtonEnabled: Flow<Boolean> = if (!carNumber.isNullOrEmpty()) {
        // Each value must be non-null and must have a non-empty string form. For example, a chosen
        // brand with no model yet gives a null model, so the button stays off. Mileage and the
        // finer selections never affect the result.
        combine(listOf(stateNumber, vin, carType, selectedBrand, selectedModel, createDate)) { values ->
            values.all { value -> value != null && value.toString().isNotEmpty() }
        }
    } else {
        combine(listOf(vin, carType, selectedBrand, selectedModel, createDate)) { values ->
            values.all { value -> value != null && value.toString().isNotEmpty() }
        }
    }

    /**
     * A plate must be non-empty and must be accepted by licensePlates.matches; the result is
     * written to the state number's validation flow.
     */
    private val stateNumberValidator: Validator<String> =
        Validator(
            conditions = arrayOf(
                EmptyCondition(
                    context = context,
                    errorStringRes = R.string.redesign_service_request_car_add_error_number,
                ),
                FuncCondition(
                    context = context,
                    errorString = R.string.redesign_service_request_car_add_error_numberFormat,
                    func = { licensePlates.matches(this) },
                ),
            ),
            doOnValidate = { validationState -> mStateNumberValidationState.value = validationState },
        )

    /**
     * The minimum and maximum length of 17 together require exactly 17 characters, and the pattern
     * then allows only uppercase Latin letters and digits, so a lowercase VIN of the right length
     * still fails the format check.
     */
    private val vinValidator: Validator<String> =
        Validator(
            conditions = arrayOf(
                EmptyCondition(
                    context = context,
                    errorStringRes = R.string.redesign_service_request_car_add_error_vin,
                ),
                MinLengthCondition(
                    context = context,
                    errorStringRes = R.string.redesign_service_request_car_add_error_vinGreater17,
                    minLength = 17,
                ),
                MaxLengthCondition(
                    context = context,
                    errorStringRes = R.string.redesign_service_request_car_add_error_vinLess17,
                    maxLength = 17,
                ),
                PatternCondition(
                    context = context,
                    pattern = "^[A-Z0-9]{17}$",
                    errorString = R.string.redesign_service_request_car_add_error_vinFormat,
                ),
            ),
            doOnValidate = { validationState -> mVinValidationState.value = validationState },
        )

    /**
     * The type, brand and model validators each check only that a value was chosen.
     */
    private val typeValidator: Validator<CarType?> =
        Validator(
            conditions = arrayOf(
                NullCondition(
                    context = context,
                    errorStringRes = R.string.redesign_service_request_car_add_error_type,
                ),
            ),
            strategy = ValidationStrategy.Immediately,
            doOnValidate = { validationState -> mCarTypeValidationState.value = validationState },
        )

    private val brandValidator: Validator<BrandData?> =
        Validator(
            conditions = arrayOf(
                NullCondition(
                    context = context,
                    errorStringRes = R.string.redesign_service_request_car_add_error_brand,
                ),
            ),
            strategy = ValidationStrategy.Immediately,
            doOnValidate = { validationState -> mBrandValidationState.value = validationState },
        )

    private val modelValidator: Validator<Model?> =
        Validator(
            conditions = arrayOf(
                NullCondition(
                    context = context,
                    errorStringRes = R.string.redesign_service_request_car_add_error_model,
                ),
            ),
            strategy = ValidationStrategy.Immediately,
            doOnValidate = { validationState -> mModelValidationState.value = validationState },
        )

    /**
     * The current year is read once, when the ViewModel is built, so a screen kept open across New
     * Year still compares against the old year.
     */
    private val dateValidator: Validator<String> =
        Validator(
            conditions = arrayOf(
                EmptyCondition(
                    context = context,
                    errorStringRes = R.string.redesign_service_request_car_add_error_year,
                ),
                PatternCondition(
                    context = context,
                    pattern = "(\\d{4})",
                    errorString = R.string.redesign_service_request_car_add_error_yearFormat,
                ),
                CorrectYearCondition(
                    context = context,
                    errorMessageRes = R.string.redesign_service_request_car_add_error_yearFormat,
                    currentYear = Calendar.getInstance().get(Calendar.YEAR),
                ),
            ),
            doOnValidate = { validationState -> mDateValidationState.value = validationState },
        )

    /**
     * Validators are attached to their flows before the saved arguments are applied. If both a
     * number and a VIN were passed, two lookups start, one after the other.
     */
    init {
        stateNumber.setValidator(stateNumberValidator)
        vin.setValidator(vinValidator)
        carType.setValidator(typeValidator)
        selectedBrand.setValidator(brandValidator)
        selectedModel.setValidator(modelValidator)
        createDate.setValidator(dateValidator)
        if (!carNumber.isNullOrEmpty()) {
            setStateNumber(stateNumber = carNumber)
            tryGetAutotekaData()
        }
        if (!vinNumber.isNullOrEmpty()) {
            setVin(vin = vinNumber)
            tryGetAutotekaDataByVin()
        }
    }

    /**
     * The lookup and the analytics event happen only if the plate passes validation, so an invalid
     * plate from the arguments starts no request.
     */
    fun tryGetAutotekaData() {
        stateNumberValidator.start(true)
        if (stateNumberValidator.isValid()) {
            tracker.logEvent(AnalyticsEvent.CarAddStateNumber)
            getVehiclesCheckCharacteristics(stateNumber.value)
        }
    }

    /**
     * It logs the same analytics event as the state-number lookup.
     */
    fun tryGetAutotekaDataByVin() {
        vinValidator.start(true)
        if (vinValidator.isValid()) {
            tracker.logEvent(AnalyticsEvent.CarAddStateNumber)
            getVehiclesCheckCharacteristicsByVinNumber(vin.value)
        }
    }

    fun setStateNumber(stateNumber: String) {
        // A changed number is no longer confirmed by the previous lookup.
        if (mStateNumber.value != stateNumber) {
            carConfirmationSource = CarConfirmationSource.NONE
        }
        mStateNumber.value = stateNumber
    }

    /**
     * Unlike setStateNumber, this method also passes the new value to the validator and leaves the
     * confirmation source unchanged.
     */
    fun setVin(vin: String) {
        mVin.value = vin
        vinValidator.updateData(vin)
    }

    /**
     * The selections form a chain: type, brand, model, generation, bodywork, tech param, and the
     * year list depends on several of them. Each select method clears everything below its own
     * level, so a stale model can never stay paired with a new brand.
     */
    fun selectCarType(carType: CarType?) {
        mCarType.value = carType
        mSelectedBrand.value = null
        mSelectedModel.value = null
        mCarYears.value = null
        mSelectedGeneration.value = null
        mSelectedBodywork.value = null
        mSelectedTechParam.value = null
    }

    fun selectBrand(brand: BrandData?) {
        mSelectedBrand.value = brand
        mCarYears.value = null
        mSelectedModel.value = null
        mSelectedGeneration.value = null
        mSelectedBodywork.value = null
        mSelectedTechParam.value = null
    }

    fun selectModel(model: Model?) {
        mSelectedModel.value = model
        mSelectedGeneration.value = null
        mSelectedBodywork.value = null
        mCarYears.value = null
        mSelectedTechParam.value = null
    }

    fun selectGeneration(generation: Generation?) {
        mSelectedGeneration.value = generation
        mSelectedBodywork.value = null
        mCarYears.value = null
        mSelectedTechParam.value = null
    }

    fun setCreateDate(createDate: String) {
        mCreateDate.value = createDate
    }

    /**
     * Clears only the finer choices and keeps type, brand, model and year.
     */
    fun clearDescription() {
        mSelectedGeneration.value = null
        mSelectedBodywork.value = null
        mSelectedTechParam.value = null
    }

    fun selectBodywork(bodywork: Configuration?) {
        mSelectedBodywork.value = bodywork
        mSelectedTechParam.value = null
    }

    fun selectTechParam(techParam: TechParam?) {
        mSelectedTechParam.value = techParam
    }

    fun setMileage(mileage: String) {
        mMileage.value = mileage
    }

    /**
     * The state number is checked only when the screen was opened with one, but a valid VIN is
     * always required. If any validator fails, nothing is logged and nothing is saved.
     */
    fun save() {
        val numberValidators = if (!carNumber.isNullOrEmpty()) {
            arrayOf(stateNumberValidator)
        } else {
            emptyArray<Validator<String>>()
        }
        val validators = arrayOf(
            typeValidator,
            *numberValidators,
            vinValidator,
            brandValidator,
            modelValidator,
            dateValidator,
        )
        Validator.startValidating(*validators)
        if (!Validator.isValid(*validators)) {
            return
        }
        tracker.logEvent(AnalyticsEvent.CarAddFormFilled)
        tracker.logEvent(AnalyticsEvent.AddCarGarage)
        // The year conversion assumes that the date validator has passed. An empty mileage is sent
        // as null.
        save(
            year = createDate.value.toInt(),
            vin = vin.value,
            number = stateNumber.value,
            mileage = if (mileage.value.isEmpty()) null else mileage.value.toInt(),
        )
    }

    /**
     * Checks only the field that matches the current number type.
     */
    fun startNumberValidator() {
        when (addCarNumberType.value) {
            AddCarNumberType.GOS_NUMBER -> stateNumberValidator.start(true)
            AddCarNumberType.VIN -> vinValidator.start(true)
            else -> Unit
        }
    }

    /**
     * If no model is selected, nothing is sent and no result is emitted. Brand and model ids both
     * come from the model object.
     */
    private fun save(year: Int, vin: String, number: String, mileage: Int?) {
        val model = mSelectedModel.value
        val techId = mSelectedTechParam.value?.id
        if (model != null) {
            launch {
                val params = AddCarRepository.Params(
                    model.brandId,
                    model.id,
                    year,
                    vin,
                    number.ifEmpty { null },
                    mileage,
                    techId,
                    // A zero id means that nothing was chosen.
                    mSelectedGeneration.value?.generationId?.toString()?.takeIf { it != "0" },
                    mSelectedBodywork.value?.configurationId?.toString()?.takeIf { it != "0" },
                    carConfirmationSource.code,
                )
                // Every value the flow emits becomes a success event, whatever that value holds.
                addCar(params).collect {
                    mResultSave.value = Event(true)
                }
            }
        }
    }

    /**
     * The confirmation source is reset before the request, so a car is confirmed only by the
     * lookup now running. The collector gets the plate so it can use it later.
     */
    private fun getVehiclesCheckCharacteristics(regNumber: String) {
        launch {
            carConfirmationSource = CarConfirmationSource.NONE
            mCarCharacteristicLoading.value = true
            getVehiclesCheck(GetVehiclesCheck.Params(regNumber)).collect(VehiclesCheckResourceCollector(this@CarAddRedesignViewModel, regNumber))
        }
    }

    /**
     * Unlike the state-number lookup, this one does not reset the confirmation source first.
     */
    private fun getVehiclesCheckCharacteristicsByVinNumber(vinNumber: String) {
        launch {
            mCarCharacteristicLoading.value = true
            getVehiclesCheckByVin(GetVehiclesCheckByVin.Params(vinNumber)).collect(VehiclesCheckCharacteristicsCollector(this@CarAddRedesignViewModel, vinNumber))
        }
    }

    internal suspend fun sendReportByVin(vinNumber: String) {
        getAutotekaCharacteristicsByVin(GetAutotekaCharacteristicsByVin.Params(vinNumber)).collect(SendReportByVinCollector(this))
    }

    internal suspend fun getAutoteka(regNumber: String) {
        getAutotekaCharacteristics(GetAutotekaCharacteristics.Params(regNumber)).collect(AutotekaResourceCollector(this))
    }

    /**
     * Applies a lookup result in chain order: type, then brand, then model, because each select
     * call clears the levels below it. VIN and year are written straight to their flows, and a
     * null year becomes an empty field. The loading flag is cleared only after all fields are set.
     */
    internal suspend fun updateCharacteristics(characteristics: AutotekaCharacteristics) {
        mVin.value = characteristics.vin
        selectCarType(characteristics.carType)
        selectBrand(characteristics.brand)
        selectModel(characteristics.model)
        mCreateDate.value = characteristics.year?.toString() ?: ""
        clearDescription()
        setMileage(characteristics.mileage)
        mAutotekaFoundSuccess.emit(true)
        mCarCharacteristicLoading.value = false
    }

    /**
     * Also ends loading. The emit is suspending, so it is run in a coroutine.
     */
    internal fun showCarCharacteristicNotFoundDialog() {
        carConfirmationSource = CarConfirmationSource.NONE
        mCarCharacteristicLoading.value = false
        launch {
            mShowCarCharacteristicsNotFoundDialog.emit(true)
        }
    }

    /**
     * A null or zero mileage leaves the field empty; for example, 0 gives "" and 45000 gives
     * "45000".
     */
    private fun setMileage(mileage: Int?) {
        if (mileage != null && mileage != 0) {
            mMileage.value = mileage.toString()
        } else {
            mMileage.value = ""
        }
    }

    /**
     * The request uses the brand code, model code and generation id selected right now, and any of
     * them may be null. onSuccess is handed to the collector and is not called here.
     */
    fun getCarYears(onSuccess: () -> Unit) {
        launch {
            val request = GetCarYearsRequest(
                selectedBrand.value?.brandCode,
                selectedModel.value?.modelCode,
                selectedGeneration.value?.generationId,
            )
            getCarYears.invoke(request).collect(CarYearsResourceCollector(this@CarAddRedesignViewModel, onSuccess))
        }
    }

    /**
     * Switching clears the field being left. Its validation state is reset after the clear, so
     * Unknown is the last state written even if setVin's validator update reports one.
     */
    fun changeNumberType() {
        val type = mAddCarNumberType.value.changeType()
        mAddCarNumberType.value = type
        when (type) {
            AddCarNumberType.GOS_NUMBER -> {
                setVin("")
                mVinValidationState.value = ValidationState.Unknown
            }
            AddCarNumberType.VIN -> {
                setStateNumber("")
                mStateNumberValidationState.value = ValidationState.Unknown
            }
            else -> Unit
        }
    }

}
