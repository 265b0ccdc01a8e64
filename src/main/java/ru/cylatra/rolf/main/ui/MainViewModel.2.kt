package ru.cylatra.rolf.main.ui

import android.content.Context
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.appmetrica.analytics.AppMetrica
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import ru.cylatra.rolf.authorization.repositories.AppMetricaRepository
import ru.cylatra.rolf.catalogue.cars.ui.list2.CatalogEvents
import ru.cylatra.rolf.catalogue.filter.CatalogSelectFilter
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.Moto
import ru.cylatra.rolf.catalogue.filter.New
import ru.cylatra.rolf.catalogue.filter.Used
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.favorite.interactor.UpdateFavoriteCarInteractor
import ru.cylatra.rolf.favorite.observer.FavoriteObserver
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarEngine
import ru.cylatra.rolf.main.data.VideoToggleManager
import ru.cylatra.rolf.main.domain.repositories.GetActiveEntries
import ru.cylatra.rolf.main.domain.repositories.GetBanners
import ru.cylatra.rolf.main.domain.repositories.GetCarForCalculation
import ru.cylatra.rolf.main.domain.repositories.GetEdmVisible
import ru.cylatra.rolf.main.domain.repositories.GetExpertArticlesRepository
import ru.cylatra.rolf.main.domain.repositories.GetFineRepository
import ru.cylatra.rolf.main.domain.repositories.GetLinksConfig
import ru.cylatra.rolf.main.domain.repositories.GetLinksConfigV2
import ru.cylatra.rolf.main.domain.repositories.GetNotRatedServiceHistoryEntries
import ru.cylatra.rolf.main.domain.repositories.GetNotRatedUserEntries
import ru.cylatra.rolf.main.domain.repositories.GetPersonalOffers
import ru.cylatra.rolf.main.domain.repositories.GetProfileCars
import ru.cylatra.rolf.main.domain.repositories.GetPromoEventsRepository
import ru.cylatra.rolf.main.domain.repositories.GetRolfVideos
import ru.cylatra.rolf.main.domain.repositories.GetSettingsContents
import ru.cylatra.rolf.main.domain.repositories.GetSpecialAnnouncementRepository
import ru.cylatra.rolf.main.domain.repositories.IsFinesFinesMonitoringEnabled
import ru.cylatra.rolf.main.domain.repositories.MainCatalogCars
import ru.cylatra.rolf.main.domain.repositories.NotificationsCount
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository
import ru.cylatra.rolf.main.domain.repositories.RegistrationInLoyalty
import ru.cylatra.rolf.main.domain.repositories.SetEntryHiddenRepository
import ru.cylatra.rolf.main.domain.repositories.SetServiceHistoryEntryHiddenRepository
import ru.cylatra.rolf.main.domain.repositories.SettingsSection
import ru.cylatra.rolf.main.domain.repositories.repository.InsuranceChapterRemoteRepository
import ru.cylatra.rolf.main.domain.repositories.repository.InsuranceServicesRemoteRepository
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository
import ru.cylatra.rolf.main.persistance.ProfileCarDao
import ru.cylatra.rolf.main.ui.video_player.VideoLikeManager
import ru.cylatra.rolf.main.ui.video_preview.VideoPreviewCacheManager

@HiltViewModel
class MainViewModel @Inject constructor(
    private val getAuthStateRepository: GetAuthStateRepository,
    private val getProfileRepository: ProfileRepository,
    private val getFineRepository: GetFineRepository,
    private val isFinesFinesMonitoringEnabled: IsFinesFinesMonitoringEnabled,
    private val getActiveEntries: GetActiveEntries,
    private val setEntryHiddenRepository: SetEntryHiddenRepository,
    private val specialAnnouncementRepository: GetSpecialAnnouncementRepository,
    private val getNotificationsCount: NotificationsCount,
    private val mainCatalogCars: MainCatalogCars,
    private val getPersonalOffers: GetPersonalOffers,
    private val getNotRatedServiceHistoryEntries: GetNotRatedServiceHistoryEntries,
    private val setServiceHistoryEntryHiddenRepository: SetServiceHistoryEntryHiddenRepository,
    private val getPromoEvents: GetPromoEventsRepository,
    private val getExpertArticles: GetExpertArticlesRepository,
    private val getProfileCars: GetProfileCars,
    private val getNotRatedUsedEntries: GetNotRatedUserEntries,
    private val updateFavoriteCarInteractor: UpdateFavoriteCarInteractor,
    private val favoriteObserver: FavoriteObserver,
    private val catalogEvents: CatalogEvents,
    private val tracker: AnalyticsTracker,
    private val insuranceChapterRemoteRepository: InsuranceChapterRemoteRepository,
    private val insuranceServicesRemoteRepository: InsuranceServicesRemoteRepository,
    private val profileCarDao: ProfileCarDao,
    private val getLinksConfig: GetLinksConfig,
    private val getLinksConfigV2: GetLinksConfigV2,
    private val getCarForCalculation: GetCarForCalculation,
    private val getBanners: GetBanners,
    private val getEdmVisible: GetEdmVisible,
    private val chatUser: ChatUser,
    private val appMetricaRepository: AppMetricaRepository,
    private val getSettingsContents: GetSettingsContents,
    private val registrationInLoyalty: RegistrationInLoyalty,
    private val videoToggleManager: VideoToggleManager,
    private val videoLikeManager: VideoLikeManager,
    private val videoPreviewCacheManager: VideoPreviewCacheManager,
    private val getRolfVideos: GetRolfVideos,
    private val baseUrlConfigHolder: BaseUrlConfigHolder,
    @ApplicationContext private val context: Context,
) : BaseViewModel() {

    init {
        // These calls run one after another in a single coroutine, each finishing its suspension
        // before the next starts.
        launch {
            getPersonBrandId()
            updateServices()
            getProfileCars(Unit)
        }

        launch {
            // Every toggle change clears all cached previews, so no preview loaded under the old
            // setting is shown.
            videoToggleManager.observeToggleChanges()
                .collect {
                    // Toggle changed - clear preloaded content
                    videoPreviewCacheManager.clearAll()
                }
        }
    }

    private val _sopepResult = MutableStateFlow<Event<String>?>(null)
    val sopepResult = _sopepResult.asLiveData()


    // Services
    private val updateServicesEvent = MutableSharedFlow<Unit>()

    // Eagerly starts collecting at construction. The value stays null until the first settings
    // result arrives.
    val isPromocodeEnabled =
        flow {
            getSettingsContents.run(GetSettingsContents.Params(SettingsSection.REGISTRATON))
                .collectLatest { emit(it) }
        }.stateIn(
            this@MainViewModel.viewModelScope,
            SharingStarted.Eagerly,
            null
        )

    // User profile
    val isAuthorized = flow {
        // mapNotNull drops values where resourceSuccess() gives null, so Loading and Error never
        // reach subscribers and isAuthorized keeps its last value (initially false).
        emitAll(getAuthStateRepository(Any()))
    }.mapNotNull {
        it.resourceSuccess()
    }.distinctUntilChanged().stateIn(
        this@MainViewModel.viewModelScope,
        SharingStarted.WhileSubscribed(),
        false
    )

    // extraBufferCapacity = 1 lets tryEmit succeed while the collector is busy, so one pending
    // refresh request is kept instead of being dropped.
    private val profileUpdateTrigger = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1
    )

    // combine waits for every source to emit once. The onStart emit lets the profile load without
    // waiting for an explicit trigger.
    val profile = combine(
        isAuthorized,
        profileUpdateTrigger.onStart { emit(Unit) }
    ) { isAuth, _ ->
        isAuth
    }
        .flatMapLatest { isAuth ->
            if (!isAuth) {
                // A success holding null keeps the chain uniform with the logged-in branch, and
                // map below turns it into a null profile.
                flowOf(Resource.success(null))
            } else {
                getProfileRepository(Unit)
            }
        }
        .onEach { resource ->
            resource.data?.let { data ->
                // Resync the analytics profile when it doesn't match this device
                if (data.appMetricaProfileId != AppMetrica.getUuid(context)) {
                    // coroutineScope suspends this chain until profileSync and any children
                    // started in that scope finish, so the profile value reaches subscribers only
                    // after the resync.
                    coroutineScope {
                        profileSync()
                    }
                }
            }
        }
        .map { it.data }
        .stateIn(
            this@MainViewModel.viewModelScope,
            SharingStarted.WhileSubscribed(),
            null
        )

    // Notifications
    val hasNotifications =
        isAuthorized.flatMapLatest { isAuthorized ->
            if (isAuthorized) {
                getNotificationsCount(Unit)
            } else {
                flowOf(null)
            }
        }
            .mapNotNull { it?.resourceSuccess() }
            .stateIn(
                this@MainViewModel.viewModelScope,
                SharingStarted.WhileSubscribed(),
                false
            )

    // Cars
    private val carsForCalculation = profile.flatMapLatest { profile ->
        if (profile != null) {
            getCarForCalculation(Unit)
        } else {
            flowOf(null)
        }
    }
        .mapNotNull { it?.resourceSuccess() }
        .stateIn(
            this@MainViewModel.viewModelScope,
            SharingStarted.WhileSubscribed(),
            null
        )

    // Deals
    private val updateEvent = MutableStateFlow(Event(Any()))
    // Assigning a new Event re-runs profileCarsRes only if the new value is unequal to the current
    // one, since a StateFlow ignores equal values.
    private val updateGarageEvent = MutableStateFlow(Event(Any()))
    private val profileCarsRes = combine(isAuthorized, updateGarageEvent) { isAuthorized, _ ->
        isAuthorized
    }.flatMapLatest { isAuthorized ->
        if (isAuthorized) {
            getProfileCars(Unit)
        } else {
            flowOf(null)
        }
    }.distinctUntilChanged().stateIn(
        this@MainViewModel.viewModelScope,
        SharingStarted.WhileSubscribed(),
        null
    )
    // A null resource (logged out) or null data both become an empty list.
    private val profileCars = profileCarsRes.map { it?.data ?: emptyList() }
    val garageState =
        combine(isAuthorized, profileCarsRes) { isAuthorized, profileCarsRes ->
            garageState(isAuthorized, profileCarsRes)
        }.distinctUntilChanged().stateIn(
            this@MainViewModel.viewModelScope,
            SharingStarted.WhileSubscribed(),
            GarageState.Initial
        )

    // Only successful results pass, so Loading and Error keep the previous list. Eagerly starts
    // collection at construction with an empty list.
    val cars = profileCarsRes.filter { it?.isSuccess() == true }
        .mapNotNull { it?.data }
        .stateIn(
            this@MainViewModel.viewModelScope,
            SharingStarted.Eagerly,
            emptyList()
        )

    // Contents
    private val updateMainVisibleSettingsContent = MutableStateFlow(Event(Any()))
    private val _errorContentsState = MutableStateFlow(false)
    val errorContentsState = _errorContentsState.asStateFlow()
    // Nothing loads here until updateServicesEvent emits. It is a SharedFlow with no replay, so an
    // emit with no active collector is lost. The Eagerly stateIn flows below keep this chain
    // collecting from construction so a trigger is not dropped.
    private val mainVisibleSettingsContent = updateServicesEvent
        .flatMapLatest {
            getSettingsContents.run(GetSettingsContents.Params(SettingsSection.MAIN_VISIBLE))
                .map {
                    return@map when (it) {
                        is Resource.Success -> {
                            _errorContentsState.update { false }
                            it.data.orEmpty()
                        }

                        is Resource.Error -> {
                            _errorContentsState.update { true }
                            emptyList()
                        }

                        // Loading clears the cards to an empty list and resets the error flag, so
                        // an earlier error is not shown during a reload.
                        Resource.Loading -> {
                            _errorContentsState.update { false }
                            emptyList()
                        }
                    }
                }
        }
        .stateIn(
            this@MainViewModel.viewModelScope,
            SharingStarted.WhileSubscribed(),
            emptyList()
        )

    // Eagerly keeps mainVisibleSettingsContent subscribed for the whole view model life and
    // exposes its last list even with no UI attached.
    val cachedSettingsContent = mainVisibleSettingsContent.stateIn(
        this@MainViewModel.viewModelScope,
        SharingStarted.Eagerly,
        emptyList()
    )

    val servicesCardsInfo = mainVisibleSettingsContent.map {
        it.filter { content -> content.section == SettingsSection.QUICK_ACCESS }
    }.stateIn(
        this@MainViewModel.viewModelScope,
        SharingStarted.Eagerly,
        emptyList()
    )

    val catalogCardsInfo = mainVisibleSettingsContent.map {
        it.filter { content -> content.section == SettingsSection.CATALOG }
    }.stateIn(
        this@MainViewModel.viewModelScope,
        SharingStarted.Eagerly,
        emptyList()
    )

    val bondsInfo =
        mainVisibleSettingsContent.mapNotNull {
            // find returns null when no BONUS item exists, and mapNotNull drops it, so the last
            // found bonus item stays shown.
            it.find { content -> content.section == SettingsSection.BONUS }
        }
            .stateIn(
                this@MainViewModel.viewModelScope,
                SharingStarted.Eagerly,
                null
            )

    // Useful
    val usefulState =
        combine(isAuthorized, profileCarsRes) { isAuthorized, _ ->
            if (isAuthorized) UsefulState.Visible else UsefulState.Hidden
        }.stateIn(
            this@MainViewModel.viewModelScope,
            SharingStarted.WhileSubscribed(),
            UsefulState.Hidden
        )

    // Expert Articles
    private val updateExpertArticlesEvent = MutableStateFlow(Event(Any()))
    // The request parameters never change. Auth changes and update events only force a reload, and
    // flatMapLatest cancels a request still running.
    val expertArticlesState =
        combine(
            isAuthorized,
            updateExpertArticlesEvent
        ) { params1, params2 ->
            return@combine params1 to params2
        }.flatMapLatest {
            getExpertArticles(GetExpertArticlesRepository.Params(null, null, true))
        }.map {
            when (it) {
                is Resource.Error -> {
                    ExpertArticlesState.Error(it.message)
                }

                Resource.Loading -> {
                    ExpertArticlesState.Loading
                }

                is Resource.Success -> {
                    ExpertArticlesState.Content(it.data)
                }
            }
        }.distinctUntilChanged().stateIn(
            this@MainViewModel.viewModelScope,
            SharingStarted.WhileSubscribed(),
            ExpertArticlesState.Initial
        )

    // Promo Events
    private val updatePromoEvent = MutableStateFlow<Any>(Any())
    // The auth flag is passed on, so the promo list is requested again on every login or logout.
    val promoEvents = combine(
        isAuthorized,
        updatePromoEvent
    ) { isAuth, _ ->
        isAuth
    }.flatMapLatest { isAuth ->
        getPromoEvents(isAuth)
    }.map {
        when (it) {
            is Resource.Error -> PromoEventsState.Error(it.message)
            Resource.Loading -> PromoEventsState.Loading
            is Resource.Success -> PromoEventsState.Content(it.data)
        }
    }.stateIn(
        this@MainViewModel.viewModelScope,
        SharingStarted.WhileSubscribed(),
        PromoEventsState.Initial
    )

    // Personal Offers
    private val updatePersonalOffersEvent = MutableStateFlow(Event(Any()))
    val personalOffersRes =
        combine(isAuthorized, updatePersonalOffersEvent) { isAuth, _ ->
            isAuth
        }.flatMapLatest {
            if (it) {
                getPersonalOffers(Unit)
            } else {
                flowOf(null)
            }
        }.stateIn(
            this@MainViewModel.viewModelScope,
            SharingStarted.WhileSubscribed(),
            null
        )

    // filterNotNull skips the null emitted when logged out, so the state keeps its last value
    // instead of resetting.
    val personalOffersState =
        personalOffersRes.filterNotNull().map {
            when (it) {
                is Resource.Error -> PersonalOffersState.Error(it.message)
                Resource.Loading -> PersonalOffersState.Loading
                is Resource.Success -> PersonalOffersState.Content(it.data)
            }
        }.distinctUntilChanged().stateIn(
            this@MainViewModel.viewModelScope,
            SharingStarted.WhileSubscribed(),
            PersonalOffersState.Initial
        )

    // Fines
    private val updateFinesTrigger = MutableStateFlow<Event<Any>>(Event(""))

    // combine yields a flow per auth or trigger change, and flatMapLatest { it } collects only the
    // newest one, cancelling the previous request.
    private val finesResource = combine(isAuthorized, updateFinesTrigger) { isAuth, _ ->
        if (!isAuth) {
            flowOf(null)
        } else {
            getFineRepository(Any())
        }
    }
        .flatMapLatest { it }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    // When logged out, transformLatest emits nothing, so this state holds its last value.
    // finesState receives isAuthorized separately to decide what to show.
    private val isFinesMonitoringEnabled
            = combine(isAuthorized, updateFinesTrigger) { isAuth, _ -> isAuth }
        .transformLatest { isAuth ->
            if (!isAuth) {
                return@transformLatest
            }
            emitAll(isFinesFinesMonitoringEnabled(Unit))
        }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val finesState = combine(isAuthorized, finesResource, isFinesMonitoringEnabled) { isAuth, fines, monitoring ->
        finesState(isAuth, fines, monitoring)
    }.distinctUntilChanged().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        FinesState.Initial
    )

    // Entries
    private val updateEntriesEvent = MutableStateFlow(Event(Any()))
    val allEntriesResource = combine(isAuthorized, updateEntriesEvent) { isAuth, event ->
        isAuth to event
    }.transformLatest { (isAuth, _) ->
        if (isAuth) {
            emitAll(getActiveEntries(Unit))
        } else {
            flowOf(null)
        }
    }.stateIn(
        this@MainViewModel.viewModelScope,
        SharingStarted.WhileSubscribed(),
        null
    )

    // Lazily starts on the first subscriber and then keeps collecting until the view model is
    // cleared.
    val activeEntriesState =
        combine(isAuthorized, allEntriesResource) { isAuthorized, entriesRes ->
            return@combine activeEntriesState(entriesRes, isAuthorized)
        }.stateIn(
            this@MainViewModel.viewModelScope,
            SharingStarted.Lazily,
            ActiveEntriesState.Initial
        )

    // WhileSubscribed(5_000) keeps the upstream alive for 5 s after the last subscriber leaves, so
    // a quick resubscribe reuses the running collection. flowOn moves the mapping and upstream
    // work onto Dispatchers.Default.
    val notRatedUserEntries = isAuthorized.flatMapLatest {
        if (it) {
            getNotRatedUsedEntries(Unit)
        } else {
            flowOf(null)
        }
    }
        .map { it?.resourceSuccess() }
        .flowOn(Dispatchers.Default)
        .stateIn(
            this@MainViewModel.viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            null
        )

    private val notRatedServiceHistoryEntries =
        isAuthorized.flatMapLatest {
            if (it) {
                getNotRatedServiceHistoryEntries(Unit)
            } else {
                flowOf(null)
            }
        }
            .mapNotNull { it?.resourceSuccess() }
            .flowOn(Dispatchers.Default)
            .stateIn(
                this@MainViewModel.viewModelScope,
                SharingStarted.WhileSubscribed(5_000),
                null
            )

    // The isAuthorized check is needed because notRatedServiceHistoryEntries drops the null
    // emitted on logout and would otherwise still hold the old list.
    val hasRateItems = combine(
        notRatedUserEntries,
        notRatedServiceHistoryEntries,
        isAuthorized
    ) { notRatedUserEntries, notRatedServiceHistoryEntries, isAuthorized ->
        return@combine isAuthorized &&
            (!notRatedUserEntries.isNullOrEmpty() || !notRatedServiceHistoryEntries.isNullOrEmpty())
    }.stateIn(
        this@MainViewModel.viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        false
    )

    // Without replay or buffer, emit suspends until every current subscriber takes the value, and
    // subscribers arriving later never see it.
    private val mFavorite = MutableSharedFlow<FavoriteCar>()
    val favorite = mFavorite.asSharedFlow()

    // New cars
    private val updateNewCarsEvent = MutableStateFlow<Unit?>(null)
    val newCarFilter = CatalogueCarFilter(
        newType = listOf<CatalogSelectFilter>(
            New,
            ru.cylatra.rolf.catalogue.filter.Car
        )
    )
    val usedCarFilter = CatalogueCarFilter(
        newType = listOf<CatalogSelectFilter>(
            Used,
            ru.cylatra.rolf.catalogue.filter.Car
        )
    )
    // Filters by engine codes only, so both new and used cars with these engines match.
    val electroHybridFilter = CatalogueCarFilter(
        engine = listOf(
            CatalogueCarEngine("ELECTRO", "Электро", listOf()),
            CatalogueCarEngine("HYBRID", "Гибрид", listOf()),
        )
    )

    val motoQuadFilter = CatalogueCarFilter(
        isMoto = true,
        newType = listOf(
            Moto
        )
    )

    // Combining with favorites re-applies favorite flags to the latest response on every favorites
    // change, without another catalog request.
    private val newCarsState =
        updateNewCarsEvent.flatMapLatest {
            mainCatalogCars.run(MainCatalogCars.Params(filter = newCarFilter))
        }.combine(
            favoriteObserver.getFavorites()
        ) { response, favorites ->
            setFavorites(response, favorites)
        }.map {
            when (it) {
                is Resource.Error -> {
                    CarsState.Error(
                        message = it.message,
                    )
                }

                Resource.Loading -> {
                    CarsState.Loading
                }

                is Resource.Success -> {
                    CarsState.Content(it.data.cars.toPersistentList())
                }
            }
        }.stateIn(
            this@MainViewModel.viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            CarsState.Initial
        )

    // Used cars
    private val updateUsedCarsEvent = MutableStateFlow<Unit?>(null)
    // Same pipeline as newCarsState, differing only in usedCarFilter and its own reload trigger.
    private val usedCarsState = updateUsedCarsEvent.flatMapLatest {
        mainCatalogCars.run(MainCatalogCars.Params(filter = usedCarFilter))
    }.combine(
        favoriteObserver.getFavorites()
    ) { response, favorites ->
        setFavorites(response, favorites)
    }.map {
        when (it) {
            is Resource.Error -> CarsState.Error(
                message = it.message,
            )

            Resource.Loading -> CarsState.Loading
            is Resource.Success -> CarsState.Content(it.data.cars.toPersistentList())
        }
    }.stateIn(
        this@MainViewModel.viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        CarsState.Initial
    )

    // garageState is a trigger only, and its value is ignored. The catalog counts as visible when
    // either the new or the used list reached Content.
    private val isCarsCatalogVisible = combine(
        usedCarsState, newCarsState, garageState
    ) { usedCarsState, newCarsState, _ ->
        return@combine usedCarsState is CarsState.Content || newCarsState is CarsState.Content
    }.stateIn(
        this@MainViewModel.viewModelScope,
        SharingStarted.WhileSubscribed(),
        false
    )

    // Loading values are filtered out. A result that is not a success maps to null, and replay = 1
    // hands the last value to new subscribers.
    val specialAnnouncement =
        flow {
            emitAll(specialAnnouncementRepository(Any()))
        }
            .filter {
                it.resourceNotLoading()
            }.map {
                it.resourceSuccess()?.specialAnnounce
            }.shareIn(
                this@MainViewModel.viewModelScope,
                SharingStarted.WhileSubscribed(),
                1
            )


    // distinctUntilChanged drops repeats, then debounce(500) collapses a burst of changes within
    // 500 ms into its last value. replay = 1 gives late subscribers the latest triple.
    val storiesTagData =
        combine(isAuthorized, profile, profileCars) { isAuthorized, profile, profileCars ->
            Triple(isAuthorized, profile, profileCars)
        }.distinctUntilChanged()
            .debounce(500)
            .shareIn(
                this@MainViewModel.viewModelScope,
                SharingStarted.WhileSubscribed(5_000),
                1
            )

    // Starts at Loading and changes only through direct assignment to this flow.
    val storiesState = MutableStateFlow<StoriesState>(StoriesState.Loading)


    private val updateRolfVideosEvent = MutableStateFlow(Event(Any()))

    // Starts at Loading rather than Initial, so the UI shows progress before the first request
    // result.
    val rolfVideosState = updateRolfVideosEvent.flatMapLatest {
        getRolfVideos(Unit)
    }.map {
        when (it) {
            is Resource.Error -> RolfVideosState.Error(it.message)
            Resource.Loading -> RolfVideosState.Loading
            is Resource.Success -> {
                RolfVideosState.Content(it.data)
            }
        }
    }.stateIn(
        this@MainViewModel.viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        RolfVideosState.Loading
    )
}
