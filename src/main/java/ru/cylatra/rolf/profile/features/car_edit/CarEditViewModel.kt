/*
 * Holds the state of a screen that edits one of the user's cars. It loads the car by id, lays the
 * user's pending choices over it, and sends the result to the update repository. The chained
 * choices are car type, brand, model, generation, configuration and tech param. Each lives in a
 * MutableStateFlow of a flag and a value, and a set method writes it. A public flow turns a real
 * change into a reset of the next choice down, and most choices also drive a list flow that
 * fetches the options for the next one. The car flow combines the loaded car with all of these and
 * the four free-text fields, and updateCar sends whatever car holds at that moment.
 */
package ru.cylatra.rolf.profile.features.car_edit

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.TechParam
import ru.cylatra.rolf.main.domain.repositories.GetMyCarRepository
import ru.cylatra.rolf.main.domain.repositories.UpdateCarRepository
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.converter.brand.BrandDataToBrandConverter
import ru.cylatra.rolf.main.model.converter.brand.BrandToBrandDataConverter
import ru.cylatra.rolf.service.request.domain.AllBrands
import ru.cylatra.rolf.service.request.domain.AllModels
import ru.cylatra.rolf.service.request.domain.Configurations
import ru.cylatra.rolf.service.request.domain.Generations
import ru.cylatra.rolf.service.request.domain.TechParams
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

/**
 * The repositories and request objects are invoked as functions that return flows of Resource; the
 * two brand converters map between the list's brand data and the Brand model used in selections.
 */
class CarEditViewModel @Inject constructor(
    private val getMyCarRepository: GetMyCarRepository,
    private val updateCarRepository: UpdateCarRepository,
    private val allBrands: AllBrands,
    private val allModels: AllModels,
    private val getGenerations: Generations,
    private val getConfigurations: Configurations,
    private val getTechParams: TechParams,

    internal val brandDataToBrandConverter: BrandDataToBrandConverter,
    private val brandToBrandDataConverter: BrandToBrandDataConverter
) : BaseViewModel() {

    /**
     * Id of the car to load; null until submitCarId runs, and dropped by the car flow. A StateFlow
     * skips equal values, so submitting the same id twice does not reload.
     */
    private val mCarId = MutableStateFlow<Int?>(null)

    fun submitCarId(id: Int?) {
        mCarId.value = id
    }

    /**
     * Free-text edits written by the set methods below and copied into every car emission.
     */
    private val mYear = MutableStateFlow<Int?>(null)
    private val mMileage = MutableStateFlow<Int?>(null)
    private val mVIN = MutableStateFlow<String?>(null)
    private val mLicenceNumber = MutableStateFlow<String?>(null)

    /**
     * Selection state: a null pair means the field was never touched; the Boolean marks the value
     * as an edit to apply, and the second part is the chosen item, which is null after a reset
     * cleared it.
     */
    val mCarType = MutableStateFlow<Pair<Boolean, CarType?>?>(null)
    internal val mBrand = MutableStateFlow<Pair<Boolean, Brand?>?>(null)
    internal val mModel = MutableStateFlow<Pair<Boolean, Model?>?>(null)
    internal val mGeneration = MutableStateFlow<Pair<Boolean, Generation?>?>(null)
    internal val mConfiguration = MutableStateFlow<Pair<Boolean, Configuration?>?>(null)
    internal val mTechParam = MutableStateFlow<Pair<Boolean, TechParam?>?>(null)

    /**
     * Holds the last update outcome and is set only on success; updateResult hides the initial
     * null.
     */
    internal val mUpdateResult = MutableStateFlow<Event<Boolean>?>(null)
    val updateResult: Flow<Event<Boolean>> = mUpdateResult.filterNotNull()

    // Loaded car with the user's pending edits applied on top
    val car: StateFlow<Car?> = mCarId
        .filterNotNull()
        .flatMapLatest {
            // flatMapLatest drops an in-flight load when a new id arrives, and each Resource goes
            // through handle() before only Success data is kept.
            getMyCarRepository(
                GetMyCarRepository.Params(it)
            )
        }
        .onEach { it.handle() }
        .mapNotNull { (it as? Resource.Success)?.data }
        .combine(mCarType) { car, pair ->
            if (car == null) {
                null
            } else {
                // Only a pair flagged true replaces the loaded field, so an untouched selection
                // keeps the server's value. For example, a brand pair of (true, null) left by a
                // car-type change clears the car's brand. The five combines below follow the same
                // rule.
                if (pair?.first == true) {
                    car?.copy(carType = pair.second)
                } else {
                    car
                }
            }
        }
        .combine(mBrand) { car, pair ->
            if (car == null) {
                null
            } else {
                if (pair?.first == true) {
                    car?.copy(brand = pair.second)
                } else {
                    car
                }
            }
        }
        .combine(mModel) { car, pair ->
            if (car == null) {
                null
            } else {
                if (pair?.first == true) {
                    car?.copy(model = pair.second)
                } else {
                    car
                }
            }
        }
        .combine(mGeneration) { car, pair ->
            if (car == null) {
                null
            } else {
                if (pair?.first == true) {
                    car?.copy(generation = pair.second)
                } else {
                    car
                }
            }
        }
        .combine(mConfiguration) { car, pair ->
            if (car == null) {
                null
            } else {
                if (pair?.first == true) {
                    car?.copy(configuration = pair.second)
                } else {
                    car
                }
            }
        }
        .combine(mTechParam) { car, pair ->
            if (car == null) {
                null
            } else {
                if (pair?.first == true) {
                    car?.copy(techParam = pair.second)
                } else {
                    car
                }
            }
        }
        .combine(mYear) { car, year ->
            if (car == null) {
                null
            } else {
                // These four fields carry no flag, so the current flow value is copied in on every
                // emission.
                car.copy(year = year)
            }
        }
        .combine(mMileage) { car, mileage ->
            if (car == null) {
                null
            } else {
                car.copy(mileage = mileage)
            }
        }
        .combine(mVIN) { car, vin ->
            if (car == null) {
                null
            } else {
                car.copy(vin = vin)
            }
        }
        .combine(mLicenceNumber) { car, licenceNumber ->
            if (car == null) {
                null
            } else {
                car.copy(licenceNumber = licenceNumber)
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    // Changing a selection clears the selection that depends on it
    val carType: StateFlow<Pair<Boolean, CarType?>?> = mCarType
        .filterNotNull()
        .distinctUntilChanged { old, new -> old.second == new.second }
        .filter { it.first }
        .onEach { mBrand.value = true to null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * distinctUntilChanged compares only the chosen item, so the same item again, even with a
     * different flag, does not reset the model; the filter then drops pairs flagged false. Eagerly
     * keeps these resets running when nobody collects the public flow.
     */
    val brand: StateFlow<Pair<Boolean, Brand?>?> = mBrand
        .filterNotNull()
        .distinctUntilChanged { old, new -> old.second == new.second }
        .filter { it.first }
        .onEach { mModel.value = true to null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Worked chain: with model M1 chosen, setBrand(B2) makes the brand flow write (true, null) to
     * mModel. That differs from M1, so this flow writes (true, null) to mGeneration, and so on
     * until mTechParam is cleared. The car then shows every field below brand as null.
     */
    val model: StateFlow<Pair<Boolean, Model?>?> = mModel
        .filterNotNull()
        .distinctUntilChanged { old, new -> old.second == new.second }
        .filter { it.first }
        .onEach { mGeneration.value = true to null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val generation: StateFlow<Pair<Boolean, Generation?>?> = mGeneration
        .filterNotNull()
        .distinctUntilChanged { old, new -> old.second == new.second }
        .filter { it.first }
        .onEach { mConfiguration.value = true to null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val configuration: StateFlow<Pair<Boolean, Configuration?>?> = mConfiguration
        .filterNotNull()
        .distinctUntilChanged { old, new -> old.second == new.second }
        .filter { it.first }
        .onEach { mTechParam.value = true to null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Last link of the chain: it clears nothing and only exposes the tech param once the chosen
     * item changes.
     */
    val techParam: StateFlow<Pair<Boolean, TechParam?>?> = mTechParam
        .filterNotNull()
        .distinctUntilChanged { old, new -> old.second == new.second }
        .filter { it.first }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Every CarType enum constant, emitted once without any request.
     */
    val carTypes: StateFlow<List<CarType>?> = flow {
        emit(CarType.values().toList())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Refetches brands for each new pair in mCarType, since no distinctUntilChanged sits here, and
     * flatMapLatest cancels the previous request. Only Success results with non-null data pass,
     * and each brand is converted by brandDataToBrandConverter.
     */
    val brands: StateFlow<List<Brand>?> = mCarType
        .filterNotNull()
        .flatMapLatest {
            allBrands(
                AllBrands.Params(it.second)
            )
        }
        .onEach { it.handle() }
        .filter { (it as? Resource.Success)?.data != null }
        .mapNotNull {
            (it as Resource.Success).data!!
                .map { brandData ->
                    with(brandDataToBrandConverter) {
                        from(brandData)
                    }
                }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * The selected brand is converted back to brand data for the request. WhileSubscribed means
     * this fetch runs only while the list is collected.
     */
    val models: StateFlow<List<Model>?> = mBrand
        .filterNotNull()
        .distinctUntilChanged { old, new -> old.second == new.second }
        .flatMapLatest {
            allModels(
                AllModels.Params(
                    with(brandToBrandDataConverter) { from(it.second) }
                )
            )
        }
        .onEach { it.handle() }
        .filter { (it as? Resource.Success)?.data != null }
        .mapNotNull { (it as Resource.Success).data!! }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val generations: StateFlow<List<Generation>?> = mModel
        .filterNotNull()
        .distinctUntilChanged { old, new -> old.second == new.second }
        .flatMapLatest {
            // Precondition: mCarType must hold a non-null type when a model arrives, because its
            // name is read with !!. The same holds for the configurations and techParams requests.
            getGenerations(
                Generations.Params(
                    mCarType.value!!.second!!.name,
                    model = it.second
                )
            )
        }
        .onEach { it.handle() }
        .filter { (it as? Resource.Success)?.data != null }
        .mapNotNull { (it as Resource.Success).data!! }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val configurations: StateFlow<List<Configuration>?> = mGeneration
        .filterNotNull()
        .distinctUntilChanged { old, new -> old.second == new.second }
        .flatMapLatest {
            // Keyed by the chosen generation; a reset pair of (true, null) still passes and starts
            // a request with a null generation.
            getConfigurations(
                Configurations.Params(
                    mCarType.value!!.second!!.name,
                    it.second
                )
            )
        }
        .onEach { it.handle() }
        .filter { (it as? Resource.Success)?.data != null }
        .mapNotNull { (it as Resource.Success).data!! }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val techParams: StateFlow<List<TechParam>?> = mConfiguration
        .filterNotNull()
        .distinctUntilChanged { old, new -> old.second == new.second }
        .flatMapLatest {
            // Keyed by the chosen configuration; results other than Success with data go through
            // handle() and are then dropped.
            getTechParams(
                TechParams.Params(
                    mCarType.value!!.second!!.name,
                    it.second
                )
            )
        }
        .onEach { it.handle() }
        .filter { (it as? Resource.Success)?.data != null }
        .mapNotNull { (it as Resource.Success).data!! }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Each selection setter flags its value as an edit, and the matching public flow then clears
     * the selections below it.
     */
    fun setCarType(type: CarType) {
        mCarType.value = true to type
    }

    /**
     * Null is accepted here, which clears the brand in car and starts the same reset chain.
     */
    fun setBrand(brand: Brand?) {
        mBrand.value = true to brand
    }

    fun setModel(model: Model?) {
        mModel.value = true to model
    }

    fun setGeneration(generation: Generation) {
        mGeneration.value = true to generation
    }

    fun setConfiguration(configuration: Configuration) {
        mConfiguration.value = true to configuration
    }

    fun setTechParams(param: TechParam) {
        mTechParam.value = true to param
    }

    /**
     * The free-text setters replace their value without touching the selection chain.
     */
    fun setYear(year: Int) {
        mYear.value = year
    }

    fun setVIN(vin: String) {
        mVIN.value = vin
    }

    fun setMileage(mileage: Int) {
        mMileage.value = mileage
    }

    fun setLicenseNumber(licenseNumber: String) {
        mLicenceNumber.value = licenseNumber
    }

    /**
     * Sends a snapshot of car together with the pending generation and configuration picks, which
     * are null when those were never edited. car runs only while collected, so with no subscriber
     * its value is null and nothing is sent.
     */
    fun updateCar() {
        launch {
            val currentCar = car.value ?: return@launch

            updateCarRepository(
                UpdateCarRepository.Params(currentCar, mGeneration.value?.second, mConfiguration.value?.second)
            ).collect {
                it.handle()
                // Every result goes through handle(), but only Success records an outcome for
                // updateResult.
                if (it is Resource.Success) {
                    mUpdateResult.value = Event(true)
                }
            }
        }
    }
}
