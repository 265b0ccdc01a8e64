/*
 * Keeps two copies of a Car: the one first passed to getCar and an editable one that the submit
 * methods change by data-class copy. getCar must run first, because while no car is loaded every
 * submit leaves the editable car null. updateCar sends the editable car to the update repository
 * and then requests a price proposal, and a success arrives as Event(true) on updateResult.
 * Validator flags are kept apart from the car in ValidatorsState.
 */
package ru.cylatra.rolf.profile.features.car_description.buyout

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.TechParam
import ru.cylatra.rolf.main.domain.repositories.GetCarPriceProposal
import ru.cylatra.rolf.main.domain.repositories.UpdateCarRepository
import ru.cylatra.rolf.main.model.Car

class BuyoutAddDataViewModel @Inject constructor(
    private val updateCarRepository: UpdateCarRepository,
    internal val getCarPriceProposal: GetCarPriceProposal
) : BaseViewModel() {

    /**
     * Only getCar sets this, so it keeps the car as first received while the submits change mCar.
     */
    private val mFirstStateCar = MutableStateFlow<Car?>(null)
    val firstStateCar: StateFlow<Car?> = mFirstStateCar.asStateFlow()

    private val mCar = MutableStateFlow<Car?>(null)
    val car: StateFlow<Car?> = mCar.asStateFlow()

    private val mValidatorsState = MutableStateFlow(ValidatorsState())
    val validatorsState: StateFlow<ValidatorsState> = mValidatorsState.asStateFlow()

    /**
     * Starts null, and updateResult filters out nulls, so collectors see nothing until the first
     * success; it is internal, so code in the same module can set it too.
     */
    internal val mUpdateResult = MutableStateFlow<Event<Boolean>?>(null)
    val updateResult: Flow<Event<Boolean>> = mUpdateResult.filterNotNull()

    fun getCar(car: Car?) {
        mFirstStateCar.value = car
        mCar.value = car
    }

    fun submitMileage(mileage: Int?) {
        // Skips the write when the value is unchanged, for example 50000 submitted twice.
        if (mileage == mCar.value?.mileage) return
        mCar.value = mCar.value?.copy(mileage = mileage)
    }

    fun submitGeneration(generation: Generation) {
        mCar.value =
            mCar.value?.copy(generationId = generation.generationId, generationName = generation.generationName)
    }

    /**
     * The configuration's name is stored as the car's bodyTypeName.
     */
    fun submitConfiguration(configuration: Configuration) {
        mCar.value = mCar.value?.copy(
            configurationId = configuration.configurationId,
            bodyTypeName = configuration.configurationName
        )
    }

    /**
     * A transmission is stored as a tech param, whose id and name fill techParamsId and
     * techConfigurationName.
     */
    fun submitTransmission(techParam: TechParam) {
        mCar.value = mCar.value?.copy(
            techParamsId = techParam.id,
            techConfigurationName = techParam.name
        )
    }

    // Saves the car, then requests a price proposal; success of both is reported via updateResult.
    fun updateCar() {
        launch {
            // Reads the car once, so the same snapshot goes to both requests, and edits made while
            // they run are not sent; with no car loaded, nothing is requested.
            val car = car.value ?: return@launch
            updateCarRepository(UpdateCarRepository.Params(car)).collect { resource ->
                resource.handle {
                    // Runs inside the handle block for each update resource, so the proposal
                    // request comes only after the update has emitted.
                    getCarPriceProposal(GetCarPriceProposal.Params(car)).collect { resource2 ->
                        resource2.handle {
                            // This class never sets false, so a failure of either request produces
                            // no event here.
                            mUpdateResult.value = Event(true)
                        }
                    }
                }
            }
        }
    }

    fun setMileageValidatorInit(isInit: Boolean) {
        mValidatorsState.value =
            mValidatorsState.value.copy(isMileageInit = isInit)
    }

    fun setGenerationValidatorInit(isInit: Boolean) {
        mValidatorsState.value =
            mValidatorsState.value.copy(isGenerationInit = isInit)
    }

    /**
     * Both flags start false, and each setter replaces one flag by copy while keeping the other.
     */
    data class ValidatorsState(
        val isMileageInit: Boolean = false,
        val isGenerationInit: Boolean = false
    )
}
