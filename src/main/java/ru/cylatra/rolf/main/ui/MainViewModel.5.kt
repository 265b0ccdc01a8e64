package ru.cylatra.rolf.main.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.favorite.interactor.UpdateFavoriteCarInteractor
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.api.responses.data.SpecialAnnouncement
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.repositories.SetServiceHistoryEntryHiddenRepository
import ru.cylatra.rolf.main.domain.resources.MainCatalogCarsInfo
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.persistance.ProfileCarDao

class MainViewModel : BaseViewModel() {
    lateinit var specialAnnouncement: SharedFlow<SpecialAnnouncement>
        private set
    lateinit var storiesTagData: SharedFlow<List<String>>
        private set
    lateinit var storiesState: MutableStateFlow<StoriesState>
        private set

    sealed class StoriesState {
        object Empty : StoriesState()
        object HasStories : StoriesState()
        object Loading : StoriesState()
    }
    private var personBrandId: Int? = null



    private val updateServicesEvent = MutableSharedFlow<Unit>()

    private lateinit var updateEvent: MutableStateFlow<Event<Any>>
    private lateinit var updateGarageEvent: MutableStateFlow<Event<Any>>
    private lateinit var cars: StateFlow<List<Car>>

    private lateinit var updateMainVisibleSettingsContent: MutableStateFlow<Event<Any>>
    private lateinit var updateExpertArticlesEvent: MutableStateFlow<Event<Any>>
    private lateinit var updatePromoEvent: MutableStateFlow<Any>
    private lateinit var updateFinesTrigger: MutableStateFlow<Event<Any>>
    private lateinit var updateNewCarsEvent: MutableStateFlow<Event<Any>>
    private lateinit var updateUsedCarsEvent: MutableStateFlow<Event<Any>>

    lateinit var usedCarsState: StateFlow<CarsState>
        private set
    lateinit var isCarsCatalogVisible: StateFlow<Boolean>
        private set

    private lateinit var updateFavoriteCarInteractor: UpdateFavoriteCarInteractor

    private lateinit var profileCarDao: ProfileCarDao

    /**
     * Only cars whose VIN is a key in favorites are changed. Other cars keep their own flag.
     * Success must carry non-null data, and Error passes only the failure on.
     */
    private fun setFavorites(
        cars: Resource<MainCatalogCarsInfo>,
        favorites: HashMap<String, Boolean>
    ): Resource<MainCatalogCarsInfo> =
        when (cars) {
            is Resource.Success ->
                Resource.Success(
                    cars.data!!.let { info ->
                        info.copy(
                            cars = info.cars.map { car ->
                                if (favorites.contains(car.vin)) {
                                    // contains() was already checked, so the false default is not
                                    // used.
                                    car.copy(favorited = favorites.getOrDefault(car.vin, false))
                                } else car
                            }
                        )
                    }
                )
            is Resource.Loading ->
                Resource.Loading(
                    cars.data?.let { info ->
                        info.copy(
                            cars = info.cars.map { car ->
                                if (favorites.contains(car.vin)) {
                                    car.copy(favorited = favorites.getOrDefault(car.vin, false))
                                } else car
                            }
                        )
                    }
                )
            is Resource.Error -> Resource.Error(cars.failure)
        }

    /**
     * Data wins over status: a Loading or Error resource that still carries data shows its cars.
     * Only an Error without data becomes CarsState.Error, and a null resource or a data-less
     * Loading shows Loading.
     */
    fun carsState(carsInfoRes: Resource<MainCatalogCarsInfo>?): CarsState =
        carsInfoRes?.data?.let {
            CarsState.Data(it.cars, it.count)
        } ?: (carsInfoRes as? Resource.Error)?.let {
            CarsState.Error(
                it.failure.message()
            )
        } ?: CarsState.Loading


    // The brand shared by all active profile cars; null when there are none or their brands differ.
    private suspend fun getPersonBrandId() {
        val profileCarsList = profileCarDao.getAll().firstOrNull()?.filter { !it.archived }
        // If the DAO flow completes without emitting, personBrandId keeps its previous value
        // instead of being reset.
        if (profileCarsList != null) {
            if (profileCarsList.size == 1) {
                personBrandId = profileCarsList.first().brand?.id
            } else if (profileCarsList.size > 1) {
                // Each car is compared with the first one, so cars that all lack a brand still
                // count as "same brand" and give a null id.
                if (profileCarsList.any { it.brand?.id != profileCarsList.first().brand?.id }) {
                    personBrandId = null
                } else {
                    personBrandId = profileCarsList.first().brand?.id
                }
            } else {
                personBrandId = null
            }
        }
    }

    fun setStoriesState(count: Int?) {
        when {
            // A null count means "not yet known". Zero or a negative count means Empty.
            count == null -> storiesState.value = StoriesState.Loading
            count > 0 -> storiesState.value = StoriesState.HasStories
            else -> storiesState.value = StoriesState.Empty
        }
    }

    private lateinit var setServiceHistoryEntryHiddenRepository: SetServiceHistoryEntryHiddenRepository

    fun hideUserEntry(entry: UserEntry) {
        launch(hideUserEntryBlock(entry, this))
    }

    fun hideServiceHistoryEntry(entry: ServiceHistoryEntry) {
        launch {
            setServiceHistoryEntryHiddenRepository(
                SetServiceHistoryEntryHiddenRepository.Params(
                    agId = entry.agId
                )
            ).collect()
        }
    }

    fun update() {
        // Each call wraps a fresh Any(), so the new value differs from the current one. StateFlow
        // drops values equal to the one it holds, so a repeated trigger would otherwise be lost.
        updateEvent.value = Event(Any())
    }

    fun updateVisibilityMainContent() {
        updateMainVisibleSettingsContent.value = Event(Any())
    }

    fun updateGarage() {
        updateGarageEvent.value = Event(Any())
    }

    fun updateExpertArticles() {
        updateExpertArticlesEvent.value = Event(Any())
    }

    fun updatePromoEvent() {
        updatePromoEvent.value = Event(Any())
    }

    fun updateServices() {
        // updateServicesEvent has no replay or buffer, so if nothing is collecting when this runs,
        // the signal is lost.
        viewModelScope.launch {
            updateServicesEvent.emit(Unit)
        }
    }

    fun updateNewCars() {
        updateNewCarsEvent.value = Event(Any())
    }

    fun updateUsedCars() {
        updateUsedCarsEvent.value = Event(Any())
    }

    fun updateFinesState() {
        updateFinesTrigger.value = Event(".")
    }

    fun updateFavorite(car: CatalogueCar) {
        launch {
            // This requests the opposite of the car's current flag.
            val favoriteResult = updateFavoriteCarInteractor(car.vin, !car.favorited)
            // Only the failure path calls updateFavoriteResult. Success is not handled here.
            favoriteResult.handle(
                onFailure = {
                    updateFavoriteResult(
                        this@MainViewModel,
                        car,
                        favoriteResult
                    )()
                },
            )
        }
    }

}
