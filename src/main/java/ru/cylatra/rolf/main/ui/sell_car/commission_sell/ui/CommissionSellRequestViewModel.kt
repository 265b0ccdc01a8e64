/*
 * Backs a screen for sending a commission-sale request by holding name, phone, city, dealer,
 * program and vehicle as state flows, each with its own validator and validation state. On
 * creation it loads the program types and, once the user is authorized, prefills name and phone
 * from the profile and loads the profile's cars. The six validation states are combined into
 * isAllValid, and sendRequest builds the request body from the current field values. Car list
 * refreshes go through updateCarsAndSyncVehicle, which can auto-select a newly added car when
 * markPendingAutoSelect was called before the refresh.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui

import android.content.Context

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.validation.SpecialCharacterCondition
import ru.cylatra.rolf.core.validation.vm_validation.ValidationState
import ru.cylatra.rolf.core.validation.vm_validation.ValidationStrategy
import ru.cylatra.rolf.core.validation.vm_validation.Validator
import ru.cylatra.rolf.core.validation.vm_validation.conditions.EmptyCondition
import ru.cylatra.rolf.core.validation.vm_validation.conditions.FuncCondition
import ru.cylatra.rolf.core.validation.vm_validation.conditions.NullCondition
import ru.cylatra.rolf.main.api.responses.data.City
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.domain.repositories.GetProfileCars
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository
import ru.cylatra.rolf.main.domain.repositories.SettingsContentPhoneRepository
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.ui.sell_car.commission_about_program.data.CommissionProgramDisplayData
import ru.cylatra.rolf.main.ui.sell_car.repo.GetCommissionType
import ru.cylatra.rolf.main.ui.sell_car.repo.SendCommissionRequest
import ru.cylatra.rolf.main.ui.sell_car.repo.data.CommissionRequestBody

class CommissionSellRequestViewModel @Inject constructor(
        private val commissionType: GetCommissionType,
        private val settingsPhone: SettingsContentPhoneRepository,
        private val getAuthStateRepository: GetAuthStateRepository,
        @ApplicationContext private val context: Context,
        private val maskUtils: MaskUtils,
        private val sendCommissionRequest: SendCommissionRequest,
        internal val profileRepository: ProfileRepository,
        internal val getProfileCars: GetProfileCars
) : BaseViewModel() {

    /**
     * Stays null until the first program list arrives from the init loader.
     */
    internal val mProgramTypes = MutableStateFlow<List<CommissionProgramDisplayData>?>(null)
    val programType = mProgramTypes.asStateFlow()

    private val mProfileCarsRes = MutableStateFlow<List<Car>>(emptyList())
    val profileCarsRes = mProfileCarsRes.asStateFlow()

    /**
     * With no replay, a failure emitted while nothing collects errorCommissionRequest is dropped
     * rather than buffered.
     */
    val mErrorCommissionRequest = MutableSharedFlow<Failure>()
    val errorCommissionRequest = mErrorCommissionRequest.asSharedFlow()

    /**
     * Kept private and used only to drive programValidator; there is no public flow for the chosen
     * program.
     */
    private val mSelectedProgram = MutableStateFlow<CommissionProgramDisplayData?>(null)

    /**
     * Resources without data are dropped, and repeated values are collapsed, so subscribers see
     * only auth changes; it reads false until the first real value arrives.
     */
    val isAuthorized = flow { emitAll(getAuthStateRepository(Unit)) }
            .mapNotNull { it.data }
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Emits at most one profile: unauthorized states map to null and are filtered out, and take(1)
     * completes the flow after the first fetched profile.
     */
    val profile = isAuthorized
            .transformLatest { isAuthorizedIt ->
                if (isAuthorizedIt) {
                    val profile = profileRepository(Unit).mapNotNull { it.data }.firstOrNull()
                    if (profile != null) {
                        emit(profile)
                    }
                } else
                    emit(null)
            }
            .mapNotNull { it }
            .take(1)
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    val settingContentPhones = flow { emitAll(settingsPhone.run(SettingsContentPhoneRepository.Params(50))) }
            .filterNotNull()
            .mapNotNull { it.data }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())

    //region of
    private val mStateName = MutableStateFlow("")
    val stateName = mStateName.asStateFlow()

    private val mNameValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)
    val nameValidationState = mNameValidationState.asStateFlow()
    /**
     * The name passes only when it is non-empty and free of the denied special characters; each
     * result is written to mNameValidationState.
     */
    val nameValidator = Validator<String>(
            arrayOf(
                    EmptyCondition(context),
                    SpecialCharacterCondition(context, R.string.name_text_contains_denied_special_symbols)
            ),
            ValidationStrategy.Immediately) {
        mNameValidationState.value = it
    }

    /**
     * Fails only when no program is selected.
     */
    private val programValidator = Validator<CommissionProgramDisplayData?>(
            arrayOf(
                    NullCondition(context)
            ),
            ValidationStrategy.Immediately) {
        mProgramValidatorState.value = it
    }
    private val mProgramValidatorState = MutableStateFlow<ValidationState>(ValidationState.Unknown)

    private val mStatePhone = MutableStateFlow<String>("")
    val statePhone = mStatePhone.asStateFlow()
    private val mPhoneValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)
    val phoneValidationState = mPhoneValidationState.asStateFlow()
    val phoneValidator = Validator<String>(
            arrayOf(
                    EmptyCondition(context),
                    FuncCondition(context, R.string.authorization_login_phone_error, {
                        // The phone is stripped of its mask before checking, so the displayed
                        // formatted text and the raw digits are both handled.
                        maskUtils.isValidPhone(maskUtils.getPhoneUnformatted(this))
                    })
            ),
            ValidationStrategy.Immediately) {
        mPhoneValidationState.value = it
    }

    private val mStateCity = MutableStateFlow<City?>(null)
    val stateCity = mStateCity.asStateFlow()
    private val mCityValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)
    val cityValidationState = mCityValidationState.asStateFlow()
    val cityValidator = Validator<City?>(
            arrayOf(                    
                    NullCondition(context)
            ),
            ValidationStrategy.Immediately) {
        mCityValidationState.value = it
    }

    private val mStateDc = MutableStateFlow<Dealer?>(null)
    val stateDc = mStateDc.asStateFlow()
    private val mDcValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)

    val dcValidationState = mDcValidationState.asStateFlow()
    val dcValidator = Validator<Dealer?>(
            arrayOf(
                    NullCondition(context)
            ),
            ValidationStrategy.Immediately) {
        mDcValidationState.value = it
    }

    private val mStateVehicle = MutableStateFlow<Car?>(null)
    val stateVehicle = mStateVehicle.asStateFlow()
    private val mVehicleValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)
    val vehicleValidationState = mVehicleValidationState.asStateFlow()
    private val vehicleValidator = Validator<Car?>(
        arrayOf(
            NullCondition(context)
        ),
        ValidationStrategy.Immediately,
    ) {
        mVehicleValidationState.value = it
    }

    /**
     * True only when all six states are ValidationState.Ok, so any field still Unknown keeps the
     * form invalid; e.g. five Ok plus an Unknown vehicle yields false.
     */
    val isAllValid = combine(
            mNameValidationState,
            mPhoneValidationState,
            mCityValidationState,
            mDcValidationState,
            mProgramValidatorState,
            mVehicleValidationState
    ) { states ->
        states.all { it is ValidationState.Ok }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    init {
        launch {
            // Each resource goes through handle, whose block stores the program list.
            commissionType.run(Unit).collect { resource ->
                handle(resource) { mProgramTypes.value = it.data }
            }
        }
        launch {
            isAuthorized
                    .transformLatest { isNotEmptyToken ->
                        if (isNotEmptyToken) {
                            val profile = profileRepository(Unit).mapNotNull { it.data }.firstOrNull()
                            if (profile != null) {
                                emit(profile)
                            }
                        } else
                            emit(null)
                    }
                    .collect { profile ->
                        if (profile == null) {
                            return@collect
                        }

                        // Prefilled values overwrite whatever the user may already have typed into
                        // these fields.
                        mStateName.value = profile.name().orEmpty()
                        mStatePhone.value = maskUtils.getPhoneFormatted(profile.phone)

                        // Loading emissions are skipped and the first settled resource is used;
                        // without data the car list is left unchanged.
                        val cars = getProfileCars.force().firstOrNull { it !is Resource.Loading }?.data ?: return@collect
                        updateCarsAndSyncVehicle(cars)
                    }
        }
    }

    init {
        // Initializers and init blocks run in declaration order, so this block must stay below
        // every validator and state flow it references.
        stateName.setValidator(nameValidator)

        statePhone.setValidator(phoneValidator)

        stateCity.setValidator(cityValidator)

        stateDc.setValidator(dcValidator)

        mSelectedProgram.setValidator(programValidator)

        stateVehicle.setValidator(vehicleValidator)
    }
    //endregion


    fun setSelectedProgram(program: CommissionProgramDisplayData?) {
        mSelectedProgram.value = program
        // The value is set before starting the validator, the reverse of setName.
        programValidator.start(true)
    }

    //region set (init)

    fun setName(name: String) {
        nameValidator.start(true)
        mStateName.value = name
    }

    fun startNameValidator() {
        nameValidator.start(true)
    }

    /**
     * Setting the phone does not start its validator; that is left to startPhoneValidate.
     */
    fun setPhone(phone: String) {
        mStatePhone.value = phone
    }

    fun startPhoneValidate() {
        phoneValidator.start(true)
    }



    fun setCity(city: City) {
        mStateCity.value = city
    }

    fun startCityValidate() {
        cityValidator.start(true)
    }


    fun setDc(dealer: Dealer?) {
        mStateDc.value = dealer
    }

    fun startDcValidate() {
        dcValidator.start(true)
    }

    fun setVehicle(vehicle: Car) {
        mStateVehicle.value = vehicle
    }

    fun startVehicleValidate() {
        vehicleValidator.start(true)
    }

    // Ids of the cars known before the user went to add a new one; the next refresh selects the added car
    private var previousCarIds: Set<Int>? = null

    fun markPendingAutoSelect() {
        // Snapshots the current car ids so the next updateCarsAndSyncVehicle can tell which car is
        // new.
        previousCarIds = mProfileCarsRes.value.map { it.carId }.toSet()
    }

    fun refreshCars() {
        launch {
            // Suspends until the auth state first reads true, so an unauthorized user never
            // triggers a car fetch.
            val isAuthorized = isAuthorized.firstOrNull { it == true } ?: return@launch
            // Every successful emission of the forced fetch replaces the car list; an empty
            // payload clears it.
            getProfileCars.force().collect { resource ->
                handle(resource) { updateCarsAndSyncVehicle(it.data.orEmpty()) }
            }
        }
    }

    /**
     * Replaces the car list, then chooses the vehicle: a pending auto-select wins, otherwise the
     * current selection is refreshed from the new list.
     */
    internal fun updateCarsAndSyncVehicle(cars: List<Car>) {
        mProfileCarsRes.value = cars

        val previousIds = previousCarIds
        if (previousIds != null) {
            // Cleared before the search so the auto-select fires on one refresh only, even when no
            // new car is found.
            previousCarIds = null
            // Example: previous ids {1, 2} and new cars 1, 2, 3 (archived), 4 selects car 4;
            // archived cars are never auto-selected.
            val addedCar = cars.firstOrNull { car ->
                car.carId !in previousIds && !car.archived
            }
            if (addedCar != null) {
                mStateVehicle.value = addedCar
                return
            }
        }

        // With no current selection there is nothing to sync.
        val currentVehicle = mStateVehicle.value ?: return
        // If the selected car is no longer in the list, the old selection is kept as is.
        val updatedVehicle = cars.firstOrNull { car -> car.carId == currentVehicle.carId }
        if (updatedVehicle != null) {
            mStateVehicle.value = updatedVehicle
        }
    }

    //endregion

    //region send request
    fun sendRequest(isSuccess: () -> Unit) {
        launch {
            // A missing dealer or city is sent as 0, vehicle fields are sent as null when no car
            // is chosen, and a non-numeric year such as "" becomes null while "2019" becomes 2019.
            sendCommissionRequest.run(CommissionRequestBody(
                mStateDc.value?.locationDcId ?: 0,
                mStateCity.value?.id ?: 0,
                mStateName.value,
                mStatePhone.value,
                mStateVehicle.value?.carId,
                mStateVehicle.value?.carModel?.modelCode,
                mStateVehicle.value?.brand?.brandCode,
                mStateVehicle.value?.carYear?.toIntOrNull(),
            ))
                .collect {
                    // isSuccess runs for every successful emission of the request flow. A failure
                    // is published to mErrorCommissionRequest.
                    handle(it, doOnError = { error -> mErrorCommissionRequest.emit(error.failure) }) {
                        isSuccess.invoke()
                    }
                }
        }
    }
    //endregion
}
