/*
 * Backs the favorites screen with three paged lists (all, passenger and commercial cars), each
 * merged with a block of interesting cars that loads only while the user is authorized. Every
 * event from catalogEvents invalidates the favorites source, so the lists reload. Successful
 * favorite or compare updates and retry notify catalogEvents, emit the new state on their shared
 * flows, and toggle the loading LiveData around each request. Cars passed to submitCreditEvent
 * drive creditUrl, which also shows or hides a dialog when a car has no credit data.
 */
package ru.cylatra.rolf.favorite.ui.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.catalogue.cars.ui.list2.CatalogEvents
import ru.cylatra.rolf.catalogue.compare.interactor.ComparedInteractor
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.favorite.interactor.GetFavoriteCarsInteractor
import ru.cylatra.rolf.favorite.interactor.UpdateFavoriteCarInteractor
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.CatalogueUiModel
import ru.cylatra.rolf.main.domain.repositories.GetCreditUrl
import ru.cylatra.rolf.main.domain.repositories.GetInterestingCarsRepository
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository
import timber.log.Timber

class FavoriteCategoryViewModel @Inject constructor(
    private val getFavoriteCarsInteractor: GetFavoriteCarsInteractor,
    private val catalogEvents: CatalogEvents,
    private val updateFavoriteCarInteractor: UpdateFavoriteCarInteractor,
    private val comparedInteractor: ComparedInteractor,
    private val getAuthStateRepository: GetAuthStateRepository,
    private val interestingCarsRepository: GetInterestingCarsRepository,
    private val getCreditUrl: GetCreditUrl
) : BaseViewModel() {
    /**
     * collectLatest invalidates the favorites source on every catalog event, so the paged flows
     * below reload their data.
     */
    init {
        launch {
            catalogEvents.events.collectLatest {
                getFavoriteCarsInteractor.invalidate()
            }
        }
    }

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val mCompared = MutableSharedFlow<Boolean>()
    val compared = mCompared.asSharedFlow()

    private val mFavorite = MutableSharedFlow<Boolean>()
    val favorite = mFavorite.asSharedFlow()

    private val creditEvent = MutableSharedFlow<CatalogueCar>()
    private val showAlertNotCreditInfoDialog = MutableSharedFlow<Boolean>()
    /**
     * Remembers whether a show signal was sent, so that a hide signal (false) goes out only after
     * a matching show.
     */
    private var isNotCreditInfoDialogShown = false
    val showADialogNotCreditInfoFlow: Flow<Boolean> = showAlertNotCreditInfoDialog

    /**
     * flatMapMerge lets several credit requests run at once, and the empty catch ends only the
     * failing request instead of the whole chain. debounce(800) passes on only the last result
     * that arrives within 800 ms of the one before.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val creditUrl: SharedFlow<String?> =
        creditEvent.flatMapMerge { params ->
            getCreditUrl(GetCreditUrl.Params(car = params)).catch {}
        }.onEach { handle(it) }
            .map { it.data }
            .debounce(800)
            .onEach {
                // A null URL shows the dialog. A non-null URL hides it only if it is currently
                // shown, so repeated successes emit nothing.
                if (it == null) {
                    showAlertNotCreditInfoDialog.emit(true)
                    isNotCreditInfoDialogShown = true
                } else if (isNotCreditInfoDialogShown) {
                    showAlertNotCreditInfoDialog.emit(false)
                    isNotCreditInfoDialogShown = false
                }
            }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    /**
     * Eagerly starts collecting at once with false as the first value, and mapNotNull drops
     * resources that carry no data.
     */
    val isAuthorized: StateFlow<Boolean> =
        flow { emitAll(getAuthStateRepository(Unit)) }
            .mapNotNull { it.data }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * flatMapLatest cancels the repository collection when the auth state changes. When
     * unauthorized, the empty flow emits nothing, so no new list arrives from it, and the initial
     * null means no block.
     */
    private val interestingCars: StateFlow<List<CatalogueCar>?> =
        isAuthorized.flatMapLatest { authorized ->
            if (authorized) interestingCarsRepository(Unit) else flowOf<Resource<List<CatalogueCar>>>()
        }
            .mapNotNull { it.data }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Each call builds its own source and cache, so the three tabs page independently.
     */
    val allFavorites = createFavoritesFlow(GetFavoriteCarsInteractor.Params(null))
    val carFavorites = createFavoritesFlow(GetFavoriteCarsInteractor.Params(CarBrandType.Car))
    val commercialFavorites = createFavoritesFlow(GetFavoriteCarsInteractor.Params(CarBrandType.Commercial))

    /**
     * creditEvent has no replay, so an emit made while nothing collects creditUrl is dropped.
     */
    fun submitCreditEvent(car: CatalogueCar) {
        launch {
            creditEvent.emit(car)
        }
    }

    /**
     * The first cachedIn keeps the loaded pages, so a new interestingCars value recombines them
     * without reloading from the source. combine reruns the mapping whenever either side emits,
     * with carCounter restarting at 0. The mapping runs on Dispatchers.Default, and the final
     * cachedIn shares the result.
     */
    private fun createFavoritesFlow(params: GetFavoriteCarsInteractor.Params): Flow<PagingData<CatalogueUiModel>> {
        return flow { emitAll(getFavoriteCarsInteractor(params)) }
            .cachedIn(viewModelScope)
            .combine(interestingCars) { data, interestingCars ->
                var carCounter = 0
                // Indexes are 1-based and follow the order in which items pass through this map. The
                // map runs lazily, page by page, so the block reads the counter only when it places
                // itself, after the page was mapped.
                data.map {
                    // For example, if the first page holds 20 cars, they get indexes 1 through 20
                    // in order.
                    CatalogueUiModel.Car(
                        car = it,
                        itemIndex = ++carCounter
                    )
                }.addInterestingCarsBlock({ carCounter }, interestingCars)
            }.flowOn(Dispatchers.Default)
            .cachedIn(viewModelScope)
    }

    // Places the interesting cars block at the end of short lists, or after the 10th / 20th car of longer ones
    private fun PagingData<CatalogueUiModel.Car>.addInterestingCarsBlock(
        carsCount: () -> Int,
        interestingCars: List<CatalogueCar>?
    ): PagingData<CatalogueUiModel> {
        // insertSeparators calls the lambda for each adjacent pair, including the null before the
        // first item and the null after the last. With 7 cars the block goes after car 7, since
        // after is null. With 15 cars it follows the item whose index is 10, and with 25 it
        // follows index 20. With no cars, or a null or empty interesting list, there is no block.
        return insertSeparators { before: CatalogueUiModel.Car?, after: CatalogueUiModel.Car? ->
            val needShowInteresting = when {
                interestingCars.isNullOrEmpty() -> false
                carsCount() in 1..9 -> after == null
                carsCount() in 10..19 -> before?.index == 10
                carsCount() >= 20 -> before?.index == 20
                else -> false
            }
            if (needShowInteresting) CatalogueUiModel.Interesting(interestingCars) else null
        }
    }

    /**
     * Loading is shown before the suspend call and cleared after whichever branch runs. Analytics
     * counts a request as successful when the result has non-null data, and it logs the car's
     * current favorited value rather than the requested one.
     */
    fun updateFavorite(car: CatalogueCar, isFavorite: Boolean) {
        launch {
            showLoading(true)
            val result = updateFavoriteCarInteractor(car.vin, isFavorite)
            val isSuccess = result.data != null
            analyticsTracker.logEvent(AnalyticsEvent.FavoriteCarAddRemove(
                favorited = car.favorited,
                isSuccessful = isSuccess,
                car = car))
            when (result) {
                is Resource.Success -> {
                    catalogEvents.favorite()
                    mFavorite.emit(isFavorite)
                }
                is Resource.Error -> handleErrorByDefault(result)
                is Resource.Loading -> Timber.d("Loading")
            }
            showLoading(false)
        }
    }

    /**
     * Here analytics counts success only when the returned data is exactly true.
     */
    fun updateCompare(car: CatalogueCar, isCompared: Boolean) {
        launch {
            showLoading(true)
            val result = comparedInteractor.updateComparedCar(car.vin, isCompared)
            analyticsTracker.logEvent(AnalyticsEvent.CompareCarAddRemove(isCompared, result.data == true, car))
            when (result) {
                is Resource.Success -> {
                    catalogEvents.compare()
                    mCompared.emit(isCompared)
                }
                is Resource.Error -> handleErrorByDefault(result)
                is Resource.Loading -> Timber.d("Loading")
            }
            showLoading(false)
        }
    }

    /**
     * Only notifies catalogEvents; any reload depends on that notification reaching the collector
     * in init.
     */
    fun retry() {
        catalogEvents.favorite()
    }

    fun showLoading(isLoading: Boolean) {
        // Assigns value directly, which LiveData allows only on the main thread.
        _isLoading.value = isLoading
    }
}
