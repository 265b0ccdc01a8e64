/*
 * Keeps the maintenance calculator's choices in one state flow, derives from it whether a price
 * request can be made, and publishes package price results as Event values. Choices form a chain
 * of city, brand, model, generation, configuration and technical parameter; each submit clears
 * every choice below the one it sets, and changing city or brand also resets mileage and years.
 * requestPackagesPrice reads the current state, calls the repository, passes every resource to
 * handle and emits only those that carry data. It force-unwraps the five car choices, so it should
 * be called only when isRequestReady is true.
 */
package ru.cylatra.rolf.maintenance_calculator.ui

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.TechParam
import ru.cylatra.rolf.main.api.responses.data.ToPackage
import ru.cylatra.rolf.main.domain.repositories.PackagesPriceRepository
import ru.cylatra.rolf.main.model.BrandData

class MaintenanceCalculatorViewModel @Inject constructor(
    private val getPackagesPrice: PackagesPriceRepository
) : BaseViewModel() {

    /**
     * Brands matching Toyota or Lexus count mileage from 10000 in steps of 10000; all others start
     * at 15000 in steps of 15000.
     */
    companion object {
        const val MILEAGE_MINIMUM_TOYOTA_LEXUS = 10000
        const val MILEAGE_MINIMUM_OTHER = 15000
        const val MILEAGE_STEP_TOYOTA_LEXUS = 10000
        const val MILEAGE_STEP_OTHER = 15000
    }

    private val mState = MutableStateFlow(MaintenanceCalculatorState())

    /**Contains all states of this module**/
    val state: StateFlow<MaintenanceCalculatorState> = mState.asStateFlow()

    /**
     * Stays null until the first resource with non-null data arrives.
     */
    private val mPackagesPrice = MutableStateFlow<Event<List<ToPackage>>?>(null)
    val packagesPrice: StateFlow<Event<List<ToPackage>>?> = mPackagesPrice.asStateFlow()

    /**True when all car parameters needed for the request are chosen**/
    val isRequestReady: StateFlow<Boolean> = state.map { state ->
        state.brand != null &&
                state.model != null &&
                state.generation != null &&
                state.techParam != null &&
                state.configuration != null
    }.stateIn(
        viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false
    )

    /**Sets chosen city**/
    fun submitCity(city: City) {
        // Picking the same city again keeps the chosen car; equality compares both id and name.
        if (mState.value.city == city) return

        // getMileageState(null) falls to the non-Toyota branch, so mileage resets to 15000 with
        // step 15000.
        mState.value = mState.value.copy(
            city = city,
            brand = null,
            model = null,
            generation = null,
            configuration = null,
            techParam = null,
            mileageState = getMileageState(null),
            yearsState = mState.value.yearsState.copy(years = 1)
        )
    }

    /**Sets chosen brand**/
    fun submitBrand(brand: BrandData?) {
        // Unlike submitCity there is no equality check, so resubmitting the same brand still
        // clears the model chain and resets mileage and years.
        mState.value = mState.value.copy(
            brand = brand,
            model = null,
            generation = null,
            configuration = null,
            techParam = null,
            mileageState = getMileageState(brand?.name),
            yearsState = mState.value.yearsState.copy(years = 1)
        )
    }

    /** Set mileage minimum, step and default value based on brand selected.**/
    private fun getMileageState(brandName: String?): MileageState {
        // contains matches anywhere in the name, ignoring case, so "LEXUS" and "Toyota Motor" both
        // match; a null name gives null, which is not true, so it takes the other branch.
        return if (brandName?.contains("toyota|lexus".toRegex(RegexOption.IGNORE_CASE)) == true) {
            // The copy keeps the current maximum of 120000, and the chosen mileage is reset to the
            // new minimum.
            mState.value.mileageState.copy(
                minimum = MILEAGE_MINIMUM_TOYOTA_LEXUS,
                mileage = MILEAGE_MINIMUM_TOYOTA_LEXUS,
                step = MILEAGE_STEP_TOYOTA_LEXUS
            )
        } else {
            mState.value.mileageState.copy(
                minimum = MILEAGE_MINIMUM_OTHER,
                mileage = MILEAGE_MINIMUM_OTHER,
                step = MILEAGE_STEP_OTHER
            )
        }
    }

    /**Sets chosen model**/
    fun submitModel(model: Model) {
        // The lower-level submits leave mileage and years untouched and only clear the choices
        // below the one being set.
        mState.value = mState.value.copy(
            model = model,
            generation = null,
            configuration = null,
            techParam = null
        )
    }

    /**Sets chosen generation**/
    fun submitGeneration(generation: Generation) {
        mState.value = mState.value.copy(
            generation = generation,
            configuration = null,
            techParam = null
        )
    }

    /**Sets chosen configuration**/
    fun submitConfiguration(configuration: Configuration) {
        mState.value = mState.value.copy(
            configuration = configuration,
            techParam = null
        )
    }

    /**Sets chosen techParam**/
    fun submitTechParam(techParam: TechParam) {
        mState.value = mState.value.copy(
            techParam = techParam
        )
    }

    /**Sets chosen mileage**/
    fun submitMileage(mileage: Int) {
        // The value is stored as given, with no check against minimum, maximum or step.
        mState.value = mState.value.copy(
            mileageState = mState.value.mileageState.copy(mileage = mileage)
        )
    }

    /**Sets chosen year**/
    fun submitCarYears(years: Int) {
        mState.value = mState.value.copy(
            yearsState = mState.value.yearsState.copy(years = years)
        )
    }

    /**Request to all packages and their prices for chosen car**/
    fun requestPackagesPrice() {
        launch {
            // The state is read once, so submits made while the request runs do not change its
            // parameters.
            val state = mState.value
            // Each !! throws if that choice is null; these are exactly the five fields
            // isRequestReady checks, while city is never null.
            getPackagesPrice.invoke(
                PackagesPriceRepository.Params(
                    brandCode = state.brand?.brandCode!!,
                    modelCode = state.model?.modelCode!!,
                    generationId = state.generation?.generationId!!,
                    configurationId = state.configuration?.configurationId!!,
                    technicalParameterId = state.techParam?.id!!,
                    cityId = state.city.id,
                    mileage = state.mileageState.mileage,
                    carYears = state.yearsState.years
                )
            ).onEach { resource ->
                handle(resource)
            }.collect { resource ->
                resource.data?.let {
                    // handle sees every resource, but only resources with data reach
                    // packagesPrice, each wrapped in a new Event.
                    mPackagesPrice.emit(Event(it))
                }
            }
        }
    }

    /**
     * The defaults give Moscow, no car chosen, non-Toyota mileage settings and one year.
     */
    data class MaintenanceCalculatorState(
        val city: City = City.getMoscowCity(),
        val brand: BrandData? = null,
        val model: Model? = null,
        val generation: Generation? = null,
        val configuration: Configuration? = null,
        val techParam: TechParam? = null,
        val mileageState: MileageState = MileageState(),
        val yearsState: YearsState = YearsState()
    )

    /**
     * With the other-brand defaults the range 15000 to 120000 in steps of 15000 gives 8 positions;
     * with the Toyota or Lexus settings 10000 to 120000 in steps of 10000 gives 12.
     */
    data class MileageState(
        val minimum: Int = MILEAGE_MINIMUM_OTHER,
        val mileage: Int = MILEAGE_MINIMUM_OTHER,
        val maximum: Int = 120000,
        val step: Int = MILEAGE_STEP_OTHER,
    )

    /**
     * Years run from 1 to 8 in steps of 1, and city and brand changes reset them to 1.
     */
    data class YearsState(
        val minimum: Int = 1,
        val years: Int = 1,
        val maximum: Int = 8,
        val step: Int = 1
    )

    /**
     * Parcelize generates the Parcelable implementation, so a City can be placed in a Bundle.
     */
    @Parcelize
    data class City(val id: Int, val name: String? = null) : Parcelable {
        companion object {
            /**
             * These factories build the two known cities with ids 1 and 2; the Moscow one supplies
             * the default state's city.
             */
            fun getMoscowCity() = City(id = MOSCOW, name = MOSCOW_NAME)
            fun getSpbCity() = City(id = SPB, name = SPB_NAME)

            const val MOSCOW = 1
            const val MOSCOW_NAME = "Москва"
            const val SPB = 2
            const val SPB_NAME = "Санкт-Петербург"
        }
    }
}
