/*
 * Backs a car detail screen: the car arrives by catalogue id, UID or VIN, each loaded through its
 * own repository flow, or as a locally updated copy after a favorite or compare change. All four
 * sources merge into the `car` state, which logs analytics and drives the similar-cars request.
 * The autoteka report waits for both the id-loaded car and an authorized state. One-off actions
 * cover favorites, comparison, credit URL lookup, test drive checks and emailing car info. Most
 * derived flows use WhileSubscribed(5000), so their loads run only while collected and stop five
 * seconds after the last collector leaves.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.catalogue.cars.ui.list2.CatalogEvents
import ru.cylatra.rolf.catalogue.compare.interactor.ComparedInteractor
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder
import ru.cylatra.rolf.core.ext.runTimeWithout
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.favorite.interactor.UpdateFavoriteCarInteractor
import ru.cylatra.rolf.favorite.observer.FavoriteObserver
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.Order
import ru.cylatra.rolf.main.domain.repositories.GetCatalogCar
import ru.cylatra.rolf.main.domain.repositories.GetCatalogCarByUid
import ru.cylatra.rolf.main.domain.repositories.GetCatalogCarByVin
import ru.cylatra.rolf.main.domain.repositories.GetCreditUrl
import ru.cylatra.rolf.main.domain.repositories.GetSimilarCarsRepository
import ru.cylatra.rolf.main.domain.repositories.PostAutotekaReportPdf
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository
import ru.cylatra.rolf.main.domain.repositories.SendCarInfoEmailRepository
import ru.cylatra.rolf.main.domain.repositories.SendRecentCarRepository
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository
import ru.cylatra.rolf.test_drive.request.domain.GetTestDriveCars
import timber.log.Timber

/**
 * Repository and use-case dependencies are called as functions that return flows of Resource,
 * except the favorite and compare interactors, which return a single Resource.
 */
class CarDescriptionViewModel @Inject constructor(
    private val sendRecentCarRepository: SendRecentCarRepository,
    internal val getCatalogCar: GetCatalogCar,
    internal val getCatalogCarByUid: GetCatalogCarByUid,
    internal val getCatalogCarByVin: GetCatalogCarByVin,
    private val getTestDriveCars: GetTestDriveCars,
    private val catalogEvents: CatalogEvents,
    private val getCreditUrl: GetCreditUrl,
    private val sendCarInfoEmailRepository: SendCarInfoEmailRepository,
    private val profileRepository: ProfileRepository,
    internal val getSimilarCarsRepository: GetSimilarCarsRepository,
    private val comparedInteractor: ComparedInteractor,
    private val favoriteObserver: FavoriteObserver,
    private val updateFavoriteCarInteractor: UpdateFavoriteCarInteractor,
    internal val postAutotekaReportPdf: PostAutotekaReportPdf,
    private val getAuthStateRepository: GetAuthStateRepository,
) : BaseViewModel() {

    /**
     * Set only after a successful favorite or compare update, so the screen shows the new flag at
     * once through the merged car stream without a reload.
     */
    private val mCar = MutableStateFlow<CatalogueCar?>(null)
    /**
     * Input keys start as null and are filtered out downstream, so nothing loads until the
     * matching submit method sets them; a StateFlow ignores an equal value, so resubmitting the
     * same key does not reload.
     */
    private val mCarUid = MutableStateFlow<Long?>(null)
    private val mCarVin = MutableStateFlow<String?>(null)
    private val mOrder = MutableStateFlow<Order?>(null)
    private val mCarId = MutableStateFlow<String?>(null)

    /**
     * True while a favorite or compare request is in flight.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * The first key of each emitted map is the new compare state. With no replay, an event emitted
     * while nothing collects is dropped.
     */
    private val mCompared = MutableSharedFlow<Map<Boolean, String?>>()
    val compared = mCompared.asSharedFlow()

    /**
     * Emits the new favorite flag after a successful update; like the compare events, it has no
     * replay.
     */
    private val mFavorite = MutableSharedFlow<Boolean>()

    val favorite = mFavorite.asSharedFlow()

    // Loaded car, marked as favorite when it is found among the user's favorites
    private val mCatalogCar: SharedFlow<CatalogueCar?> =
        combine(
            mCarId
                .filterNotNull()
                .transformLatest {
                    // transformLatest cancels a load still in progress when a new id arrives, so
                    // only the latest id's resources reach the combine.
                    emitAll(
                        getCatalogCar(GetCatalogCar.Params(it))
                    )
                }
                .onEach {
                    // Every resource, including loading and error ones, passes here before only
                    // its data is used.
                    handleMultiple(it)
                },
            favoriteObserver.favorites,
        ) { carResource, favorite ->
            carResource.data?.let {
                // A VIN absent from the favorites map counts as not favorite. The flag is only ever
                // raised here and never cleared, so a car already marked favorite stays so even if
                // it is absent from the map.
                val isFavorite = favorite[it.vin] == true
                if (isFavorite && !it.favorited) {
                    it.copy(favorited = isFavorite)
                } else {
                    it
                }
            }
        }
            .filterNotNull()
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), replay = 1)

    /**
     * The flow builder defers the repository call until the first subscriber; resources without
     * data are dropped, so subscribers see only resolved auth states.
     */
    val isAuthorized: SharedFlow<Boolean> = flow {
        emitAll(
            getAuthStateRepository(Any())
        )
    }
        .mapNotNull { it.data }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), replay = 1)

    /**
     * combine emits only after both the id-loaded car and the auth state have produced a value.
     * Cars loaded by UID or VIN never reach this stream. A null result while unauthorized is
     * filtered out, so no report is requested until the user is authorized.
     */
    val autotekaReport =
        combine(
            mCatalogCar,
            isAuthorized,
        ) { car, isAuthorized ->
            if (car == null || !isAuthorized) return@combine null
            car.carUID.toString()
        }
            .filterNotNull()
            .transformLatest {
                // A new car UID cancels the report request still running for the previous one.
                emitAll(
                    postAutotekaReportPdf(
                        PostAutotekaReportPdf.Params(carUid = it)
                    )
                )
            }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), replay = 1)

    /**
     * Same loading path as the id stream, but loading and error resources carry no car on: only
     * resources with data are emitted.
     */
    private val mCatalogCarByUid: SharedFlow<CatalogueCar?> =
        mCarUid
            .filterNotNull()
            .transformLatest {
                emitAll(
                    getCatalogCarByUid(GetCatalogCarByUid.Params(it))
                )
            }
            .onEach {
                handleMultiple(it)
            }
            .mapNotNull { it.data }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), replay = 1)

    private val mCatalogCarByVin: SharedFlow<CatalogueCar?> =
        mCarVin
            .filterNotNull()
            .transformLatest {
                emitAll(
                    getCatalogCarByVin(GetCatalogCarByVin.Params(it))
                )
            }
            .onEach {
                handleMultiple(it)
            }
            .mapNotNull { it.data }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), replay = 1)

    /**
     * Whichever source emitted last becomes the current car. distinctUntilChanged skips an equal
     * car, so analytics logs once per change. For example, toggling favorite yields a copy with a
     * different flag, which counts as a new car and is logged again.
     */
    val car = merge( mCar, mCatalogCar, mCatalogCarByUid, mCatalogCarByVin)
        .filterNotNull()
        .distinctUntilChanged()
        .onEach {
            analyticsTracker.logEvent(AnalyticsEvent.CarDescription(it))
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private val creditEvent = MutableSharedFlow<Unit>()

    private val showAlertNotCreditInfoDialog: MutableSharedFlow<Boolean> = MutableSharedFlow()

    /**
     * Records whether the dialog was shown, so that a later result sends a hide signal only after
     * a show.
     */
    private var isNotCreditInfoDialogShown = false

    val showADialogNotCreditInfoFlow: Flow<Boolean> = showAlertNotCreditInfoDialog

    /**
     * Each credit event requests a URL for the current car, which may still be null; flatMapMerge
     * lets requests overlap, and catch ends a failing request silently. debounce(800) passes only
     * the last value of any burst under 800 ms, so a quick null followed by a URL does not open
     * the dialog. The chain runs only while collected, and creditEvent has no replay, so events
     * sent without a collector are lost.
     */
    val creditUrl = creditEvent.flatMapMerge {
        getCreditUrl(GetCreditUrl.Params(car.value))
            .catch { }
    }
        .onEach {
            handle(it)
        }
        .map { it.data }
        .debounce(800)
        .onEach {
            // Example: null shows the dialog and sets the flag; a later URL hides it and clears
            // the flag; a URL while the flag is clear sends nothing.
            if (it == null) {
                isNotCreditInfoDialogShown = true
                showAlertNotCreditInfoDialog.emit(true)
            } else if (isNotCreditInfoDialogShown) {
                isNotCreditInfoDialogShown = false
                showAlertNotCreditInfoDialog.emit(false)
            }
        }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    val recentSended = MutableStateFlow<Boolean?>(null)

    /**
     * Empty until setAutotekaReportPdf stores a value; used as the fallback in the URL builder.
     */
    private val mAutotekaReportPdf = MutableStateFlow("")

    /**
     * No replay: a subscriber that arrives after the profile was emitted waits until the upstream
     * restarts.
     */
    val profile = flow {
        emitAll(
            profileRepository(Any())
        )
    }
        .mapNotNull { it.data }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)


    /**
     * A new car cancels the similar-cars request still running for the previous one.
     */
    val similarCars =
        car.transformLatest {
            // A missing car requests no similar cars.
            emitAll(getSimilarCarsRepository(GetSimilarCarsRepository.Params(it ?: return@transformLatest)))
        }
            .mapNotNull { it.data }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    /**
     * Does nothing when no car is loaded. Analytics logs success whenever the resource has data,
     * before the branch is chosen. Only the Success branch reaches onFinish; every other branch
     * clears loading and returns early.
     */
    fun favoriteCar(isFavorite: Boolean, onFinish: () -> Unit) {
        car.value?.let { car ->
            launch {
                _isLoading.value = true
                val resource = updateFavoriteCarInteractor(car.vin, isFavorite)
                analyticsTracker.logEvent(
                    AnalyticsEvent.FavoriteCarAddRemove(
                        favorited = isFavorite,
                        isSuccessful = resource.data != null,
                        car = car,
                    )
                )
                when (resource) {
                    is Resource.Error -> {
                        handleErrorByDefault(resource)
                        _isLoading.value = false
                        return@launch
                    }
                    is Resource.Loading -> {
                        Timber.d("loading")
                        _isLoading.value = false
                        return@launch
                    }
                    is Resource.Success -> {
                        // Feeds the merged car stream, so the screen updates the favorite flag
                        // without waiting for a reload.
                        mCar.value = car.copy(favorited = isFavorite)
                        catalogEvents.favorite()
                        mFavorite.emit(isFavorite)
                    }
                    else -> {
                        _isLoading.value = false
                        return@launch
                    }
                }
                runTimeWithout(
                    action = {
                        onFinish.invoke()
                    },
                    1000L
                )
                _isLoading.value = false
            }
        }

    }

    /**
     * The callback may fire more than once if the repository emits several non-loading resources.
     */
    fun checkTestDrive(result: (Boolean) -> Unit) {
        launch {
            getTestDriveCars(Any())
                .collect {
                    // Loading comes first with no data: only the loaded result (false while
                    // data is null or empty) is passed on.
                    if (it !is Resource.Loading) result(!it.data.isNullOrEmpty())
                }
        }
    }

    /**
     * compareInfo must not be empty, because keys.first() throws NoSuchElementException on an
     * empty map. Unlike favoriteCar, loading is cleared after every branch, and the map itself is
     * re-emitted on success.
     */
    fun compareCar(compareInfo: Map<Boolean, String?>) {
        car.value?.let { car ->
            launch {
                _isLoading.value = true
                val resource =
                    comparedInteractor.updateComparedCar(car.vin, compareInfo.keys.first())
                analyticsTracker.logEvent(
                    AnalyticsEvent.CompareCarAddRemove(
                        compared = compareInfo.keys.first(),
                        isSuccessful = resource.data != null,
                        car = car,
                    )
                )
                when (resource) {
                    is Resource.Error -> handleErrorByDefault(resource)
                    is Resource.Loading -> Timber.d("loading")
                    is Resource.Success -> {
                        mCar.value = car.copy(compared = compareInfo.keys.first())
                        catalogEvents.compare()
                        mCompared.emit(compareInfo)
                    }
                    else -> Unit
                }
                _isLoading.value = false
            }
        }
    }

    /**
     * A null id is ignored and the current value stays, so any earlier load remains.
     */
    fun submitCarUid(carId: Long?) {
        carId?.let {
            mCarUid.value = it
        }
    }

    fun submitCarVin(vin: String?) {
        vin?.let {
            mCarVin.value = it
        }
    }

    /**
     * Resubmitting the same id does not reload the car, but a recent-car request is still sent.
     */
    fun submitCarAndSendRecent(car:CatalogueCar?) {
        // A null car leaves the filtered id stream untouched, so the current load stays. It sends
        // no recent-car request: the empty answer of a null id would fail Repository2's conversion.
        mCarId.value = car?.id
        car ?: return
        launch {
            sendRecentCarRepository(SendRecentCarRepository.Params(car?.id))
                .collect {
                    handle(it)
                }
        }
    }


    fun submitOrder(order: Order?) {
        mOrder.value = order
    }

    /**
     * emit suspends, so it runs in a coroutine; if creditUrl is not being collected, the event is
     * lost.
     */
    fun submitCreditEvent() {
        launch {
            creditEvent.emit(Unit)
        }
    }



    /**
     * Error reports false; Success reports true only when the data is exactly true, so null or
     * false data gives false; Loading is ignored.
     */
    fun sendCarInfo(car: CatalogueCar, email: String?, result: (Boolean) -> Unit) {
        launch {
            sendCarInfoEmailRepository(
                SendCarInfoEmailRepository.Params(
                    car.vin,
                    car.carUID,
                    email
                )
            )
                .collect {
                    when (it) {
                        is Resource.Error -> {
                            result(false)
                            handle(it)
                        }
                        is Resource.Loading -> {}
                        is Resource.Success -> result(it.data == true)
                    }
                }
        }
    }




    /**
     * A null report id keeps the value stored before.
     */
    fun setAutotekaReportPdf(reportAutoteka: String?) {
        reportAutoteka?.let {
            mAutotekaReportPdf.value = it
        }
    }

    /**
     * A null or empty argument falls back to the stored report id. Example: with "abc" stored,
     * calling it with no argument gives baseUrlV3 followed by "autoteka/pdf/abc"; with nothing
     * stored, the path ends in "autoteka/pdf/".
     */
    fun getAutotekaReportPdfUrl(reportAutoteka: String? = "") =
        "${BaseUrlConfigHolder.defaultUrlConfigContainer.baseUrlV3}autoteka/pdf/${if(reportAutoteka.isNullOrEmpty()) mAutotekaReportPdf.value else reportAutoteka}"
}
