/*
 * Backs a car catalogue screen with flows for login state, catalogue settings, saved searches,
 * recently viewed cars with favorite flags, and one-off navigation and result signals. The refresh
 * methods put a new Event into a private trigger flow, and the pipelines built on that flow start
 * loading again. Favorite and compare changes go through interactors, are logged to analytics, are
 * reported to catalogEvents and are then emitted on shared flows with no replay.
 */
package ru.cylatra.rolf.catalogue.main

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import ru.cylatra.rolf.App
import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.catalogue.cars.ui.list2.CatalogEvents
import ru.cylatra.rolf.catalogue.compare.interactor.ComparedInteractor
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.favorite.interactor.UpdateFavoriteCarInteractor
import ru.cylatra.rolf.favorite.observer.FavoriteObserver
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.domain.repositories.GetSettingsContents
import ru.cylatra.rolf.main.domain.repositories.RecentCarsRepository
import ru.cylatra.rolf.main.domain.repositories.SearchFilters
import ru.cylatra.rolf.main.domain.repositories.SettingsSection

class CatalogViewmodel @Inject constructor(
    private val recentCarsRepository: RecentCarsRepository,
    private val getSearches: SearchFilters,
    private val updateFavoriteCarInteractor: UpdateFavoriteCarInteractor,
    private val comparedInteractor: ComparedInteractor,
    private val catalogEvents: CatalogEvents,
    private val getSettingsContents: GetSettingsContents,
    favoriteObserver: FavoriteObserver,
    authStorage: AuthStorage
) : BaseViewModel() {
    /**
     * Each trigger starts with a value, so the pipelines built on it begin loading when first
     * collected, without waiting for a refresh call.
     */
    private val updateSearches = MutableStateFlow(Event(Any()))
    private val updateEvent = MutableStateFlow(Event(Any()))
    private val updateRecent = MutableStateFlow(Event(Any()))

    /**
     * This is false until the auth storage flow emits. WhileSubscribed stops reading storage when
     * nothing collects it.
     */
    val isUserAuthorized: StateFlow<Boolean> = authStorage.isUserAuthorizedFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Eagerly starts the load as soon as the view model is created. Loading and Error results are
     * dropped, so the value stays an empty list until a Success with non-null data arrives.
     */
    val settingsContent = flow { emitAll(getSettingsContents.invoke(GetSettingsContents.Params(SettingsSection.CATALOG))) }
        .filter { it is Resource.Success }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val carBrandType = MutableStateFlow<CarBrandType>(CarBrandType.Car)

    private val mNavigateFiltersEvent = MutableStateFlow<Event<Any>?>(null)
    /**
     * The collector resets the value to null, so a later collector does not see the same request
     * again. It emits the current carBrandType, not the Event.
     */
    val navigateFiltersEvent = mNavigateFiltersEvent.filterNotNull().mapNotNull {
        mNavigateFiltersEvent.value = null
        carBrandType.value
    }

    private val mNavigateBrandsEvent = MutableStateFlow<Event<Any>?>(null)
    val navigateBrandsEvent = mNavigateBrandsEvent.filterNotNull().mapNotNull {
        mNavigateBrandsEvent.value = null
        carBrandType.value
    }

    /**
     * Each emission is a one-entry map from the new compare flag to the car's carBrandType.
     */
    private val mCompared = MutableSharedFlow<Map<Boolean, String?>>()
    val compared = mCompared.asSharedFlow()

    private val mFavorite = MutableSharedFlow<Boolean>()
    val favorite = mFavorite.asSharedFlow()

    /**
     * A change in login state, brand type or the trigger cancels the running searches collection
     * and starts a new one.
     */
    val searchList = combine(
        isUserAuthorized,
        carBrandType,
        updateSearches
    ) { authorized, carBrandType, updateSearches -> carBrandType }
        .transformLatest {
            // Skip results equal to the searches already held by the searches manager
            emitAll(getSearches.invoke(Unit).filter { it != App.searchesManager.getCurrentSearches() })
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Resource.Loading(listOf()))

    /**
     * Only cars whose vin is a key in favorites get their favorited flag replaced; other cars keep
     * their own flag. Success requires non-null data; Error drops any data.
     */
    private fun setFavorites(cars: Resource<List<CatalogueCar>>, favorites: HashMap<String, Boolean>) : Resource<List<CatalogueCar>> {
        // For example, favorites {"A": true} turns car A's favorited from false to true, while car
        // B, which has no key, keeps its flag.
        return when (cars) {
            is Resource.Success -> {
                Resource.Success(cars.data!!.map {
                    if (favorites.containsKey(it.vin)) {
                        it.copy(favorited = favorites.getOrDefault(it.vin, false))
                    } else it
                })
            }
            is Resource.Loading -> {
                Resource.Loading(cars.data?.map {
                    if (favorites.containsKey(it.vin)) {
                        it.copy(favorited = favorites.getOrDefault(it.vin, false))
                    } else it
                })
            }
            is Resource.Error -> Resource.Error(cars.failure)
        }
    }

    /**
     * A new trigger reloads recent cars. A change in favorites alone applies the flags again to
     * the latest list without reloading it. The last result is replayed to new collectors, and
     * loading continues for 5 seconds after the last collector leaves.
     */
    val recentCatalogCars = combine(
        updateRecent.transformLatest {
            emitAll(recentCarsRepository.invoke(Any()))
        }, favoriteObserver.favorites
    ) { cars, favorites -> setFavorites(cars, favorites) }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), replay = 1)

    /**
     * Any call reloads recentCatalogCars, even when nothing has changed.
     */
    fun updateRecent() {
        updateRecent.value = Event(Any())
    }

    fun navigateFilters() {
        mNavigateFiltersEvent.value = Event(Any())
    }

    fun navigateBrands() {
        mNavigateBrandsEvent.value = Event(Any())
    }

    /**
     * In the handler, analytics records whether the result carried data, together with the
     * requested favorite state.
     */
    fun updateFavorite(car: CatalogueCar, isFavorite: Boolean) {
        launch {
            handle(updateFavoriteCarInteractor.invoke(car.vin, isFavorite)) { result ->
                analyticsTracker.logEvent(AnalyticsEvent.FavoriteCarAddRemove(isFavorite, result.data != null, car))
                catalogEvents.favorite()

                // This flow has no buffer, so emit waits for its active collectors. If there are
                // none, the value is lost.
                launch {
                    mFavorite.emit(isFavorite)
                }
            }
        }
    }

    /**
     * This mirrors updateFavorite but goes through the compare interactor and compare analytics.
     * It emits on compared with the car's brand type.
     */
    fun updateCompare(car: CatalogueCar, isCompared: Boolean) {
        launch {
            handle(comparedInteractor.updateComparedCar(car.vin, isCompared)) { result ->
                analyticsTracker.logEvent(AnalyticsEvent.CompareCarAddRemove(isCompared, result.data != null, car))
                catalogEvents.compare()

                launch {
                    mCompared.emit(mapOf(isCompared to car.carBrandType))
                }
            }
        }
    }

    fun updateEvent() {
        updateEvent.value = Event(Any())
    }

    /**
     * This restarts the searches pipeline in searchList.
     */
    fun updateSearches() {
        updateSearches.value = Event(Any())
    }
}
