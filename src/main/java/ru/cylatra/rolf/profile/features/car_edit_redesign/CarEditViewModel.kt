/*
 * Holds the state of a car edit form and sends the edited car back through the repositories. Each
 * field is a private MutableStateFlow that is exposed read-only and paired with a validation-state
 * flow, which its Validator fills through doOnValidate. The car is loaded by the id in
 * SavedStateHandle, and CarEditFillFormFlow fills the form from it. Picking a higher-level field
 * clears the fields that depend on it. save checks six validators and then calls updateCar, which
 * checks again, sends the update and, in the price-proposal flow, deletes the proposal before it
 * reports success through updateResult.
 */
package ru.cylatra.rolf.profile.features.car_edit_redesign

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.R
import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.core.validation.vm_validation.Condition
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
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.TechParam
import ru.cylatra.rolf.main.domain.repositories.DeleteCarPriceProposal
import ru.cylatra.rolf.main.domain.repositories.GetCarYears
import ru.cylatra.rolf.main.domain.repositories.GetMyCarRepository
import ru.cylatra.rolf.main.domain.repositories.UpdateCarRepository
import ru.cylatra.rolf.main.domain.repositories.UpdateMileageRepository
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.main.model.converter.brand.BrandDataToBrandConverter
import ru.cylatra.rolf.main.model.converter.brand.BrandToBrandDataConverter
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

/**
 * The Context is used only to build validation error texts. The fields marked internal rather than
 * private stay visible to other code in this module, such as CarEditFillFormFlow, which is passed
 * this view model.
 */
class CarEditViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
    private val licensePlates: LicensePlates,
    internal val getMyCarRepository: GetMyCarRepository,
    private val updateCarRepository: UpdateCarRepository,
    private val brandDataToBrandConverter: BrandDataToBrandConverter,
    internal val brandToBrandDataConverter: BrandToBrandDataConverter,
    private val getCarYears: GetCarYears,
    private val updateMileageRepository: UpdateMileageRepository,
    internal val deleteCarPriceProposal: DeleteCarPriceProposal,
) : BaseViewModel() {

    /**
     * Stays null until ARG_CAR_ID is put into the saved state. The car flow filters out null, so
     * no load starts before an id is present.
     */
    private val mCarId = savedStateHandle.getStateFlow<Int?>(ARG_CAR_ID, null)
    /**
     * When this flag or isPriceProposalFlow is true, validateFieldsFilled also requires
     * generation, bodywork, engine and mileage. Both flags default to false when the key is
     * absent.
     */
    internal val isFillDataTo = savedStateHandle.getStateFlow(IS_FILL_DATA_TO, false)
    /**
     * Also decides whether selectGeneration keeps the year for cars with isFromRolfData set, and
     * whether updateCar deletes the price proposal after a successful update.
     */
    internal val isPriceProposalFlow = savedStateHandle.getStateFlow(IS_PRICE_PROPOSAL_FLOW, false)

    /**
     * Each form field below follows the same pattern: a writable flow, a read-only view of it, and
     * a ValidationState flow that starts as Unknown until its validator reports.
     */
    internal val mStateNumber = MutableStateFlow("")
    val stateNumber = mStateNumber.asStateFlow()
    private val mStateNumberValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)
    val stateNumberValidationState = mStateNumberValidationState.asStateFlow()
    internal val mVin = MutableStateFlow("")
    val vin = mVin.asStateFlow()
    private val mVinValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)
    val vinValidationState = mVinValidationState.asStateFlow()
    /**
     * Emits the fixed CarType.list() once, on the first observation of this LiveData.
     */
    val carTypes: LiveData<List<CarType>> = liveData {
        emit(CarType.list())
    }
    /**
     * The form starts with CarType.car() selected, so the type validator passes before the user
     * picks anything.
     */
    internal val mCarType = MutableStateFlow<CarType?>(CarType.car())
    val carType = mCarType.asStateFlow()
    private val mCarTypeValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)
    val carTypeValidationState = mCarTypeValidationState.asStateFlow()
    internal val mBrand = MutableStateFlow<BrandData?>(null)
    val brand = mBrand.asStateFlow()
    private val mBrandValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)
    val brandValidationState = mBrandValidationState.asStateFlow()
    internal val mModel = MutableStateFlow<Model?>(null)
    val model = mModel.asStateFlow()
    private val mModelValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)
    val modelValidationState = mModelValidationState.asStateFlow()
    internal val mGeneration = MutableStateFlow<Generation?>(null)
    val generation = mGeneration.asStateFlow()
    private val mGenerationValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)
    val generationValidationState = mGenerationValidationState.asStateFlow()

    internal val mCreateDate = MutableStateFlow("")
    val createDate = mCreateDate.asStateFlow()
    private val mDateValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)
    val dateValidationState = mDateValidationState.asStateFlow()

    internal val mBodywork = MutableStateFlow<Configuration?>(null)
    val bodywork = mBodywork.asStateFlow()
    private val mBodyworkValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)
    val bodyworkValidationState = mBodyworkValidationState.asStateFlow()
    internal val mTechParam = MutableStateFlow<TechParam?>(null)
    val techParam = mTechParam.asStateFlow()
    private val mTechParamValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)
    val techParamValidationState = mTechParamValidationState.asStateFlow()

    internal val mMileage = MutableStateFlow("")
    val mileage = mMileage.asStateFlow()
    private val mMileageValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)
    val mileageValidationState = mMileageValidationState.asStateFlow()

    /**
     * Nullable so that the flow has no event before the first save. updateResult drops that
     * initial null, so collectors see only Event(true) or Event(false).
     */
    internal val mUpdateResult = MutableStateFlow<Event<Boolean>?>(null)
    val updateResult = mUpdateResult.filterNotNull()

    /**
     * Starts as an empty list and is replaced by the data from getCarYears, which may be null.
     */
    internal val mCarYears = MutableStateFlow<List<Int>?>(emptyList())
    val carYears = mCarYears.asStateFlow()

    /**
     * Combines all ten validation states and is true only when every one of them is Ok. Any state
     * left at Unknown, such as a field whose validator never ran, keeps this false. It starts as
     * false and stays computed only while it has subscribers.
     */
    val isAllValid = combine(
        stateNumberValidationState,
        vinValidationState,
        carTypeValidationState,
        brandValidationState,
        modelValidationState,
        generationValidationState,
        dateValidationState,
        bodyworkValidationState,
        techParamValidationState,
        mileageValidationState,
    ) { states ->
        states.all { it is ValidationState.Ok }
    }.stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(), false)

    /**
     * Uses the default strategy of Validator, unlike the selection validators below, which use
     * Immediately. An empty plate fails EmptyCondition, and a non-empty plate must also satisfy
     * licensePlates.matches.
     */
    private val stateNumberValidator =
        Validator(
            arrayOf(
                EmptyCondition(
                    context,
                    R.string.redesign_service_request_car_add_error_number,
                ),
                FuncCondition(
                    context,
                    R.string.redesign_service_request_car_add_error_numberFormat,
                ) {
                    // Inside this lambda, this is the value being validated.
                    licensePlates.matches(this)
                }
            ),
            doOnValidate = {
                mStateNumberValidationState.value = it
            },
        )

    /**
     * Правила валидации VIN номера
     */
    private val vinValidator =
        Validator(
            arrayOf(
                EmptyCondition(
                    context,
                    R.string.redesign_service_request_car_add_error_vin,
                ),
                MinLengthCondition(
                    context,
                    17,
                    R.string.redesign_service_request_car_add_error_vinGreater17,
                ),
                MaxLengthCondition(
                    context,
                    17,
                    R.string.redesign_service_request_car_add_error_vinLess17,
                ),
                PatternCondition(
                    context,
                    "^[A-Z0-9]{17}$",
                    R.string.redesign_service_request_car_add_error_vinFormat,
                )
            ),
            doOnValidate = {
                mVinValidationState.value = it
            },
        )

    /**
     * The type, brand and model validators each fail only on a null value.
     */
    private val typeValidator: Validator<CarType?> =
        Validator(
            arrayOf(
                NullCondition(
                    context,
                    R.string.redesign_service_request_car_add_error_type,
                )
            ),
            strategy = ValidationStrategy.Immediately,
            doOnValidate = {
                mCarTypeValidationState.value = it
            },
        )

    private val brandValidator: Validator<BrandData?> =
        Validator(
            arrayOf(
                NullCondition(
                    context,
                    R.string.redesign_service_request_car_add_error_brand,
                )
            ),
            strategy = ValidationStrategy.Immediately,
            doOnValidate = {
                mBrandValidationState.value = it
            },
        )

    private val modelValidator: Validator<Model?> =
        Validator(
            arrayOf(
                NullCondition(
                    context,
                    R.string.redesign_service_request_car_add_error_model,
                )
            ),
            strategy = ValidationStrategy.Immediately,
            doOnValidate = {
                mModelValidationState.value = it
            },
        )

    /**
     * Expects a four-digit year such as "2015". An empty string fails EmptyCondition, and the year
     * list from getCarYears has no part in this check.
     */
    private val dateValidator =
        Validator(
            arrayOf(
                EmptyCondition(
                    context,
                    R.string.redesign_service_request_car_add_error_year,
                ),
                PatternCondition(
                    context,
                    "(\\d{4})",
                    R.string.redesign_service_request_car_add_error_yearFormat,
                )
            ),
            doOnValidate = {
                mDateValidationState.value = it
            },
        )

    /**
     * Generation, bodywork, engine and mileage are checked only by validateFieldsFilled, and only
     * when isFillDataTo or isPriceProposalFlow is true.
     */
    private val generationValidator =
        Validator(
            arrayOf(
                object : Condition<Generation?> {

                    override fun isValid(value: Generation?): Boolean {
                        // A null generation fails, and so does a generation whose generationName
                        // is null. A blank name still passes.
                        return value?.generationName != null
                    }

                    override fun error(value: Generation?): String {
                        return context.getString(R.string.redesign_service_request_car_add_error_generation)
                    }
                }
            ),
            strategy = ValidationStrategy.Immediately,
            doOnValidate = {
                mGenerationValidationState.value = it
            },
        )

    private val bodyworkValidator =
        Validator(
            arrayOf(
                object : Condition<Configuration?> {

                    override fun isValid(value: Configuration?): Boolean {
                        // Fails for a null configuration and for a name that is null, empty or
                        // only whitespace.
                        return !value?.configurationName.isNullOrBlank()
                    }

                    override fun error(value: Configuration?): String {
                        return context.getString(R.string.redesign_service_request_car_add_error_body)
                    }
                }
            ),
            strategy = ValidationStrategy.Immediately,
            doOnValidate = {
                mBodyworkValidationState.value = it
            },
        )

    private val techParamValidator =
        Validator(
            arrayOf(
                object : Condition<TechParam?> {

                    override fun isValid(value: TechParam?): Boolean {
                        // Same rule as the bodywork check: the engine's name must not be null or
                        // blank.
                        return !value?.name.isNullOrBlank()
                    }

                    override fun error(value: TechParam?): String {
                        return context.getString(R.string.redesign_service_request_car_add_error_engine)
                    }
                }
            ),
            strategy = ValidationStrategy.Immediately,
            doOnValidate = {
                mTechParamValidationState.value = it
            },
        )

    /**
     * Checks only that the mileage text is not blank. Whether it parses as a number is not checked
     * here.
     */
    private val mileageValidator =
        Validator(
            arrayOf(
                object : Condition<String?> {

                    override fun isValid(value: String?): Boolean {
                        // "" and "   " fail, while "12000" passes.
                        return !value.isNullOrBlank()
                    }

                    override fun error(value: String?): String {
                        return context.getString(R.string.redesign_service_request_car_add_error_mileage)
                    }
                }
            ),
            strategy = ValidationStrategy.Immediately,
            doOnValidate = {
                mMileageValidationState.value = it
            },
        )

    /**
     * Kotlin runs initializers in source order, so this block must come after all the validator
     * properties. If it ran earlier, it would read them while they are still null.
     */
    init {
        stateNumber.setValidator(stateNumberValidator)
        vin.setValidator(vinValidator)
        carType.setValidator(typeValidator)
        brand.setValidator(brandValidator)
        model.setValidator(modelValidator)
        createDate.setValidator(dateValidator)
        generation.setValidator(generationValidator)
        bodywork.setValidator(bodyworkValidator)
        techParam.setValidator(techParamValidator)
        mileage.setValidator(mileageValidator)
    }

    /**
     * flatMapLatest drops the load for the previous id when a new car id arrives. Every result
     * goes through handle; CarEditFillFormFlow fills the whole form from each loaded car and
     * emits only non-null cars.
     */
    val car = mCarId
        .filterNotNull()
        .flatMapLatest {
            // Each repository result passes through handle before it reaches CarEditFillFormFlow.
            // A new id cancels the load for the previous id.
            CarEditFillFormFlow(getMyCarRepository(GetMyCarRepository.Params(it)).onEach { result -> handle(result) }, this)
        }
        .stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = null)

    /**
     * This block must come after car is initialized. The collector started here keeps car
     * subscribed, so the load runs and car.value is filled even when no UI collects it.
     * selectGeneration, sendUpdateMileage and updateCar read that value.
     */
    init {
        launch { car.collect() }
    }

    /**
     * Установить госномер
     */
    fun setStateNumber(stateNumber: String) {
        mStateNumber.value = stateNumber
    }

    /**
     * Установить VIN
     */
    fun setVin(vin: String) {
        mVin.value = vin
        // Besides setting the flow, this passes the text straight to vinValidator.updateData. For
        // example, a 16-character VIN fails the minimum-length condition of 17.
        vinValidator.updateData(vin)
    }

    /**
     * Выбрать тип машины
     */
    fun selectCarType(carType: CarType?) {
        // Type is the top of the chain, so every dependent selection and the year are reset.
        // Mileage, VIN and plate are kept.
        mCreateDate.value = ""
        mCarType.value = carType
        mBrand.value = null
        mModel.value = null
        mGeneration.value = null
        mBodywork.value = null
        mTechParam.value = null
    }

    /**
     * Выбрать бренд машины
     */
    fun selectBrand(brand: BrandData?) {
        // Resets the model and everything below it, plus the year, because they belong to the
        // previous brand.
        mCreateDate.value = ""
        mBrand.value = brand
        mModel.value = null
        mGeneration.value = null
        mBodywork.value = null
        mTechParam.value = null
    }

    /**
     * Выбрать модель
     */
    fun selectModel(model: Model?) {
        // Resets generation, bodywork, engine and year. Brand and type are kept.
        mCreateDate.value = ""
        mModel.value = model
        mGeneration.value = null
        mBodywork.value = null
        mTechParam.value = null
    }

    /**
     * Выбрать поколение
     */
    fun selectGeneration(generation: Generation?) {
        // Bodywork and engine always depend on the generation, so they are cleared first.
        mGeneration.value = generation
        mBodywork.value = null
        mTechParam.value = null

        // In the price-proposal flow, a loaded car with isFromRolfData true keeps its year when
        // the generation changes. In every other case the year is cleared. If the car has not
        // loaded yet, car.value is null and the year is cleared.
        if (isPriceProposalFlow.value && car.value?.isFromRolfData == true) {
            return
        }

        mCreateDate.value = ""
    }

    /**
     * Unlike the select methods, this clears nothing else.
     */
    fun setCreateDate(createDate: String) {
        mCreateDate.value = createDate
    }

    /**
     * Очистить поколение, кузов и двигатель
     */
    fun clearDescription() {
        // Unlike selectModel, this keeps the model and the year.
        mGeneration.value = null
        mBodywork.value = null
        mTechParam.value = null
    }

    /**
     * Выбрать кузов
     */
    fun selectBodywork(bodywork: Configuration?) {
        // Only the engine depends on the bodywork, so it is the only field reset here.
        mBodywork.value = bodywork
        mTechParam.value = null
    }

    /**
     * Выбрать двигатель
     */
    fun selectTechParam(techParam: TechParam?) {
        mTechParam.value = techParam
    }

    /**
     * Установить пробег
     */
    fun setMileage(mileage: String) {
        mMileage.value = mileage
    }

    /**
     * Only the six core validators are started and checked here. updateCar checks again through
     * validateFieldsFilled, which may add four more.
     */
    fun save() {
        Validator.startValidating(
            typeValidator,
            stateNumberValidator,
            vinValidator,
            brandValidator,
            modelValidator,
            dateValidator,
        )

        // If any core field is invalid, save returns without sending anything and without emitting
        // to updateResult.
        if (
            !Validator.isValid(
                typeValidator,
                stateNumberValidator,
                vinValidator,
                brandValidator,
                modelValidator,
                dateValidator,
            )
        ) {
            return
        }
        updateCar()
    }

    /**
     * Проверяет, что все обязательные поля заполнены
     */
    internal fun validateFieldsFilled(): Boolean {
        // For example, with both flags false only the six core validators run. With either flag
        // true, ten run.
        val additionalValidators: Array<Validator<*>> = if (isFillDataTo.value || isPriceProposalFlow.value) {
            arrayOf(generationValidator, bodyworkValidator, techParamValidator, mileageValidator)
        } else {
            emptyArray()
        }

        // startValidating turns the listed validators on before isValid reads them, so their
        // states are refreshed even for fields the user never touched.
        Validator.startValidating(
            typeValidator,
            stateNumberValidator,
            vinValidator,
            brandValidator,
            modelValidator,
            dateValidator,
            *additionalValidators,
        )
        return Validator.isValid(
            typeValidator,
            stateNumberValidator,
            vinValidator,
            brandValidator,
            modelValidator,
            dateValidator,
            *additionalValidators,
        )
    }

    /**
     * Sends only the mileage, through UpdateMileageRepository, and reports the results through
     * handle. Nothing is emitted to updateResult.
     */
    fun sendUpdateMileage() {
        launch {
            // If the car has not loaded yet, nothing is sent.
            val updatedCar = car.value ?: return@launch

            // The mileage text must parse as an Int. For example, "12000" is sent as 12000, while
            // "12 000" gives null and the coroutine returns without sending a request.
            updateMileageRepository.run(
                UpdateMileageRepository.Params(
                    carId = updatedCar.carId,
                    mileage = mMileage.value.toIntOrNull() ?: return@launch,
                ),
            )
                .collect { result ->
                    handle(result)
                }
        }
    }

    fun updateCar() {
        launch {
            // Without a loaded car there is nothing to copy, so the coroutine returns and no event
            // is emitted.
            val updatedCar = car.value ?: return@launch

            // When generation, bodywork, engine or mileage (if required) fail, Event(false) is sent
            // to updateResult and the update is not sent.
            if (validateFieldsFilled().not()) {
                mUpdateResult.emit(Event(false))
                return@launch
            }

            // Converts the selected BrandData back to the brand type the car model uses, through
            // the nullable form of the converter, so that the form's null brand can be passed.
            val updatedBrand = brandDataToBrandConverter.nullable().convert(mBrand.value)

            // The car is copied from the loaded one, so fields the form does not edit keep their
            // loaded values. Mileage that does not parse as an Int is sent as null, and a missing
            // generation, bodywork or engine sends null ids and names.
            updateCarRepository(
                UpdateCarRepository.Params(
                    car = updatedCar.copy(
                        brand = updatedBrand,
                        carModel = Model.with(mModel.value),
                        mileage = mMileage.value.toIntOrNull(),
                        carYear = mCreateDate.value,
                        generationId = mGeneration.value?.generationId,
                        configurationId = mBodywork.value?.configurationId,
                        techParamsId = techParam.value?.id,
                        vin = mVin.value,
                        carRegNumber = mStateNumber.value,
                        generationName = mGeneration.value?.generationName,
                        bodyTypeName = mBodywork.value?.configurationName,
                        techConfigurationName = techParam.value?.name,
                    ),
                    generation = mGeneration.value,
                    configuration = mBodywork.value,
                ),
            )
                .collect { result ->
                    handle(result)
                    // Only a Success result leads to updateResult. Other results are passed only
                    // to handle.
                    if (result is Resource.Success) {
                        if (isPriceProposalFlow.value) {
                            // collect() suspends until the deletion flow finishes, so Event(true)
                            // is emitted only after it completes.
                            deleteCarPriceProposal(DeleteCarPriceProposal.Params(updatedCar)).collect()
                        }
                        // For a flow that reports Success more than once, Event(true) is emitted
                        // each time.
                        mUpdateResult.emit(Event(true))
                    }
                }
        }
    }

    /**
     * Считываем из репозитория сколько лет допустимо в интервале списка
     */
    fun getCarYears(onSuccess: () -> Unit) {
        // onSuccess runs after mCarYears has been set, each time a Success result arrives.
        launch {
            // The brand and model codes may be null when nothing is selected.
            getCarYears.invoke(
                GetCarYearsRequest(
                    brandName = brand.value?.brandCode,
                    carModelName = model.value?.modelCode,
                    generationLevel = if (generation.value?.generationId != 0) generation.value?.generationId else null,
                ),
            ).collect {
                handle(it)
                if (it is Resource.Success) {
                    // A generationId of 0 is sent as a null generationLevel, and so is a missing
                    // generation. For example, id 5 is sent as 5, while id 0 or no generation
                    // gives null.
                    mCarYears.value = it.data
                    onSuccess()
                }
            }
        }
    }

    /**
     * These are the SavedStateHandle keys read at construction. ARG_CAR_ID is public, while the
     * two flag keys are private.
     */
    companion object {

        private const val IS_FILL_DATA_TO = "IS_FILL_DATA_TO"
        const val ARG_CAR_ID = "arg_car_id"
        private const val IS_PRICE_PROPOSAL_FLOW = "IS_PRICE_PROPOSAL_FLOW"
    }
}
