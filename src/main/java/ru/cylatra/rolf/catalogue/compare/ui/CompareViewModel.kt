/*
 * Holds the state of the car comparison screen and turns it into flows that the UI collects. The
 * selected brand type, a removal trigger and a resume counter feed one `cars` query against the
 * compared repository. `characteristics` and `lockedCars` are derived from `cars` together with
 * the difference toggle and the locked VIN. Removing a car goes through the interactor, logs
 * analytics and, on success, triggers a reload.
 */
package ru.cylatra.rolf.catalogue.compare.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.catalogue.cars.ui.list2.CatalogEvents
import ru.cylatra.rolf.catalogue.compare.data.CharacteristicsManager
import ru.cylatra.rolf.catalogue.compare.data.CompItem
import ru.cylatra.rolf.catalogue.compare.interactor.ComparedInteractor
import ru.cylatra.rolf.catalogue.compare.repository.GetComparedRepository
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository
import timber.log.Timber

class CompareViewModel @Inject constructor(
    private val getComparedRepository: GetComparedRepository,
    private val characteristicsManager: CharacteristicsManager,
    private val catalogEvents: CatalogEvents,
    private val comparedInteractor: ComparedInteractor,
    private val getAuthStateRepository: GetAuthStateRepository,
) : BaseViewModel() {

    /**
     * When true, the characteristics manager is asked for differences only. It is combined with
     * every `cars` emission.
     */
    private val mShowOnlyDifference: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Brand filter passed to `CarBrandType.from`; the default "All" also sets the repository's
     * all-brands flag.
     */
    private val mType = MutableStateFlow("All")
    /**
     * Reload trigger: its value is ignored in `cars`, and only its emissions matter.
     */
    private val mCarRemoved = MutableStateFlow(Event(true))

    /**
     * Each increment makes `cars` run a fresh repository query. For example, three resumes move it
     * 0→1→2→3, and each step re-fires.
     */
    private val mResumeCounter = MutableStateFlow(0)

    var lockedCarPosition: Int? = null

    private val mLockedCarVin = MutableStateFlow<String?>(null)

    /**
     * Collected eagerly and starts as false. Resources with null data are dropped, so the value
     * only changes when auth data arrives.
     */
    val isAuthorized: StateFlow<Boolean> = flow {
        emitAll(getAuthStateRepository(Unit))
    }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * Any change of type, removal trigger or resume counter starts a new query. `transformLatest`
     * cancels a query that is still running. Only resources carrying data reach subscribers.
     * `shareIn` uses the default replay of zero, so a late collector waits for the next emission.
     */
    val cars: SharedFlow<List<CatalogueCar>> = combine(
        combine(mType, mCarRemoved) { type, _ ->
            type
        },
        mResumeCounter
    ) { type, _ ->
        type
    }.transformLatest { type ->
        emitAll(
            getComparedRepository(
                GetComparedRepository.Params(
                    CarBrandType.from(type),
                    mType.value == "All"
                )
            )
        )
    }.onEach { handle(it) }
        .mapNotNull { it.data }
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed()
        )
    val type: StateFlow<String> = mType.asStateFlow()
    val lockedCarVin: StateFlow<String?> = mLockedCarVin.asStateFlow()

    /**
     * Recomputed whenever the car list or the difference toggle emits. It emits nothing until
     * `cars` has produced a list.
     */
    val characteristics: SharedFlow<List<CompItem>?> = combine(
        cars,
        mShowOnlyDifference
    ) { carItems, difference ->
        characteristicsManager.getCharacteristics(carItems, difference)
    }.shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed()
    )

    val lockedCars: SharedFlow<List<CatalogueCar>> = combine(
        cars,
        mLockedCarVin
    ) { carItems, lockedVin ->
        carItems.filter { it.vin == lockedVin }
    }.shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed()
    )

    val showOnlyDifference: StateFlow<Boolean> = mShowOnlyDifference.asStateFlow()

    fun setShowOnlyDifference(show: Boolean) {
        mShowOnlyDifference.value = show
    }

    fun setType(type: String) {
        mType.value = type
    }

    fun remove(car: CatalogueCar) {
        launch {
            // `false` asks the interactor to take this VIN out of the compared set.
            val resource = comparedInteractor.updateComparedCar(car.vin, false)
            // The second argument records success as whether the resource carried data, whatever
            // its subtype.
            analyticsTracker.logEvent(
                AnalyticsEvent.CompareCarAddRemove(
                    false,
                    resource.data != null,
                    car
                )
            )
            when (resource) {
                is Resource.Error -> {
                    handleErrorByDefault(resource)
                }
                is Resource.Loading -> {
                    Timber.d("Loading")
                }
                is Resource.Success -> {
                    catalogEvents.compare()
                    // Emitting here re-runs the `cars` query, so the removed car leaves the list
                    // and its derived flows.
                    mCarRemoved.emit(Event(true))
                }
            }
        }
    }

    fun lockCar(vin: String) {
        mLockedCarVin.value = vin
    }

    fun unlockCar() {
        mLockedCarVin.value = null
    }

    /**
     * Called on each screen resume so the compared list is fetched again.
     */
    fun onResume() {
        mResumeCounter.value = mResumeCounter.value + 1
    }

    private fun showLoading(isLoading: Boolean) {
        // While the user is not authorized, calls leave `isLoading` unchanged.
        if (isAuthorized.value) _isLoading.value = isLoading
    }
}
