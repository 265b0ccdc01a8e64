/*
 * Builds the state of the main screen as a set of flows. Many sections combine isAuthorized with
 * their own refresh trigger and pass the result through flatMapLatest. A login, a logout or a new
 * trigger value therefore cancels the running request and starts another. Each Resource is then
 * mapped to one of the small sealed state classes declared at the end. Public update methods set
 * those triggers, and callback methods such as getLinks and getBanners run one-off requests and
 * hand the data back. Flows shared with SharingStarted.Eagerly keep their upstreams collected for
 * the whole life of the view model.
 */
package ru.cylatra.rolf.main.ui

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galvevo.sdk.GalveVoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.appmetrica.analytics.AppMetrica
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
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
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.authorization.model.Profile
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
import ru.cylatra.rolf.core.ext.runTimeWithout
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.favorite.interactor.UpdateFavoriteCarInteractor
import ru.cylatra.rolf.favorite.observer.FavoriteObserver
import ru.cylatra.rolf.main.api.requests.CarForCalculation
import ru.cylatra.rolf.main.api.responses.Fine
import ru.cylatra.rolf.main.api.responses.FineDescription
import ru.cylatra.rolf.main.api.responses.data.BannersVisibleInfo
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarEngine
import ru.cylatra.rolf.main.api.responses.data.EdmVisibleResponse
import ru.cylatra.rolf.main.api.responses.data.FinesMonitoringStatusResponse
import ru.cylatra.rolf.main.api.responses.data.LinksConfigResponse
import ru.cylatra.rolf.main.api.responses.data.LinksLegacyConfigResponse
import ru.cylatra.rolf.main.api.responses.data.PersonalOfferResponse
import ru.cylatra.rolf.main.api.responses.data.PromoEventResponse
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.api.responses.data.SpecialAnnouncement
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.data.VideoDataManager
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
import ru.cylatra.rolf.main.domain.resources.MainCatalogCarsInfo
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.ExpertArticle
import ru.cylatra.rolf.main.model.RolfVideo
import ru.cylatra.rolf.main.model.SettingsContent
import ru.cylatra.rolf.main.persistance.ProfileCarDao
import ru.cylatra.rolf.main.ui.video_player.VideoLikeManager
import ru.cylatra.rolf.main.ui.video_preview.VideoPreviewCacheManager
import ru.cylatra.rolf.notifications.DeeplinkFromPayloadDataParser
import ru.cylatra.rolf.utils.extensions.StringExt.toPayloadDataFromUrl
import timber.log.Timber

/**
 * Hilt supplies every repository, manager and the application context. Members marked internal can
 * also be reached by helpers in the same module, such as StartAppMetricaUuidLoad, which receives
 * this view model.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val getAuthStateRepository: GetAuthStateRepository,
    internal val getProfileRepository: ProfileRepository,
    private val getFineRepository: GetFineRepository,
    private val isFinesFinesMonitoringEnabled: IsFinesFinesMonitoringEnabled,
    private val getActiveEntries: GetActiveEntries,
    internal val setEntryHiddenRepository: SetEntryHiddenRepository,
    private val specialAnnouncementRepository: GetSpecialAnnouncementRepository,
    internal val getNotificationsCount: NotificationsCount,
    internal val mainCatalogCars: MainCatalogCars,
    internal val getPersonalOffers: GetPersonalOffers,
    internal val getNotRatedServiceHistoryEntries: GetNotRatedServiceHistoryEntries,
    private val setServiceHistoryEntryHiddenRepository: SetServiceHistoryEntryHiddenRepository,
    internal val getPromoEvents: GetPromoEventsRepository,
    internal val getExpertArticles: GetExpertArticlesRepository,
    internal val getProfileCars: GetProfileCars,
    internal val getNotRatedUsedEntries: GetNotRatedUserEntries,
    private val updateFavoriteCarInteractor: UpdateFavoriteCarInteractor,
    private val favoriteObserver: FavoriteObserver,
    internal val catalogEvents: CatalogEvents,
    private val tracker: AnalyticsTracker,
    private val insuranceChapterRemoteRepository: InsuranceChapterRemoteRepository,
    private val insuranceServicesRemoteRepository: InsuranceServicesRemoteRepository,
    private val profileCarDao: ProfileCarDao,
    private val getLinksConfig: GetLinksConfig,
    private val getLinksConfigV2: GetLinksConfigV2,
    internal val getCarForCalculation: GetCarForCalculation,
    private val getBanners: GetBanners,
    private val getEdmVisible: GetEdmVisible,
    private val chatUser: ChatUser,
    internal val appMetricaRepository: AppMetricaRepository,
    internal val getSettingsContents: GetSettingsContents,
    private val registrationInLoyalty: RegistrationInLoyalty,
    private val videoToggleManager: VideoToggleManager,
    internal val videoLikeManager: VideoLikeManager,
    private val videoPreviewCacheManager: VideoPreviewCacheManager,
    private val getRolfVideos: GetRolfVideos,
    internal val baseUrlConfigHolder: BaseUrlConfigHolder,
    @ApplicationContext internal val context: Context,
) : BaseViewModel() {

    // Services
    private val updateServicesEvent = MutableSharedFlow<Unit>()

    // These steps run one after another in a single coroutine. personBrandId is therefore read
    // from the profile car DAO before updateServices asks for the main settings content.
    init {
        launch {
            getPersonBrandId()
            updateServices()
            getProfileCars(Unit)
        }

        launch {
            videoToggleManager.observeToggleChanges()
                .collect {
                    // Toggle changed - clear preloaded content
                    videoPreviewCacheManager.clearAll()
                }
        }
    }

    private val _sopepResult = MutableStateFlow<Event<String>?>(null)
    val sopepResult = _sopepResult.asLiveData()


    // Starts at once and holds the latest resource for the registration settings section. It stays
    // null until the first resource arrives.
    val isPromocodeEnabled =
        flow {
            getSettingsContents.run(GetSettingsContents.Params(SettingsSection.REGISTRATON))
                .collect { emit(it) }
        }.stateIn(
            this@MainViewModel.viewModelScope,
            SharingStarted.Eagerly,
            null
        )

    // User profile
    val isAuthorized = flow {
        // mapNotNull drops values that are not a Success (data null), so Loading and Error never
        // reach subscribers and isAuthorized keeps its last value (initially false).
        emitAll(getAuthStateRepository(Unit))
    }.mapNotNull {
        if (it is Resource.Success) it.data else null
    }.distinctUntilChanged().stateIn(
        this@MainViewModel.viewModelScope,
        SharingStarted.WhileSubscribed(),
        false
    )

    // extraBufferCapacity of 1 lets tryEmit succeed without a waiting collector. One pending
    // refresh request is buffered instead of dropped.
    internal val profileUpdateTrigger = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1
    )

    // onStart emits one Unit so that combine has a value from the trigger side and can emit as
    // soon as isAuthorized does. Without it the profile would wait for the first explicit trigger.
    val profile = combine(
        isAuthorized,
        profileUpdateTrigger.onStart { emit(Unit) }
    ) { isAuth, _ ->
        isAuth
    }
        .flatMapLatest { isAuth ->
            if (!isAuth) {
                // When logged out, a Success with null data is emitted, so the profile becomes
                // null rather than keeping the last user.
                flowOf(Resource.Success(null))
            } else {
                getProfileRepository(Unit)
            }
        }
        .onEach { resource ->
            resource.data?.let { data ->
                // Resync the analytics profile when it doesn't match this device
                if (data.appMetricaProfileId != AppMetrica.getUuid(context)) {
                    // coroutineScope suspends until every coroutine started in it finishes. The
                    // profile value reaches map only after the sync work started by profileSync
                    // ends.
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
                // The notification count is requested only for an authorized user. When logged
                // out, the null below is dropped by mapNotNull, so the flag keeps its last value.
                getNotificationsCount(Unit)
            } else {
                flowOf(null)
            }
        }
            .mapNotNull { if (it is Resource.Success) it.data else null }
            .stateIn(
                this@MainViewModel.viewModelScope,
                SharingStarted.WhileSubscribed(),
                false
            )

    // Cars
    val carsForCalculation = profile.flatMapLatest { profile ->
        if (profile != null) {
            // Keyed on the profile's internalUserId. Each new profile value cancels the previous
            // calculation request and starts another.
            getCarForCalculation(GetCarForCalculation.Params(profile.internalUserId))
        } else {
            flowOf(null)
        }
    }
        .mapNotNull { if (it is Resource.Success) it.data else null }
        .stateIn(
            this@MainViewModel.viewModelScope,
            SharingStarted.WhileSubscribed(),
            null
        )

    // Deals
    val updateEvent = MutableStateFlow(Event(Any()))
    // Setting a new Event here re-runs the combine below, which asks getProfileCars again through
    // flatMapLatest.
    val updateGarageEvent = MutableStateFlow(Event(Any()))
    // Holds the raw resource of the user's garage cars, or null when logged out.
    // distinctUntilChanged stops identical resources from re-running garageState and the other
    // consumers.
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
    // Null or data-less resources both become an empty list, so consumers never see null.
    val profileCars = profileCarsRes.map { it?.data ?: emptyList() }
    // Starts as GarageState.Initial. After that every value comes from the private garageState
    // function.
    val garageState =
        combine(isAuthorized, profileCarsRes) { isAuthorized, profileCarsRes ->
            garageState(isAuthorized, profileCarsRes)
        }.distinctUntilChanged().stateIn(
            this@MainViewModel.viewModelScope,
            SharingStarted.WhileSubscribed(),
            GarageState.Initial
        )

    // Only Success resources pass, so the list keeps the last loaded cars through Loading and
    // Error. Eager sharing keeps profileCarsRes, and with it isAuthorized, collected for the view
    // model's lifetime.
    val cars = profileCarsRes.filter { it is Resource.Success }
        .mapNotNull { it?.data }
        .stateIn(
            this@MainViewModel.viewModelScope,
            SharingStarted.Eagerly,
            emptyList()
        )

    // Contents
    val updateMainVisibleSettingsContent = MutableStateFlow(Event(Any()))
    // Set by the mapping in mainVisibleSettingsContent. It is true only while the latest settings
    // resource is an Error.
    internal val _errorContentsState = MutableStateFlow(false)
    val errorContentsState = _errorContentsState.asStateFlow()
    // Runs once per value emitted on updateServicesEvent. That shared flow has no replay, so a
    // request emitted while nothing collects it is lost.
    val mainVisibleSettingsContent = updateServicesEvent
        .flatMapLatest {
            getSettingsContents.run(GetSettingsContents.Params(SettingsSection.MAIN))
                .map {
                    return@map when (it) {
                        is Resource.Success -> {
                            // Loading and Success both clear the error flag. A Loading emission
                            // also publishes an empty list, so subscribers can briefly see no
                            // content before the Success arrives.
                            _errorContentsState.update { false }
                            it.data.orEmpty()
                        }

                        is Resource.Error -> {
                            _errorContentsState.update { true }
                            emptyList()
                        }

                        is Resource.Loading -> {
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

    // Eager sharing keeps mainVisibleSettingsContent collected even when the screen is not
    // observing it.
    val cachedSettingsContent = mainVisibleSettingsContent.stateIn(
        this@MainViewModel.viewModelScope,
        SharingStarted.Eagerly,
        emptyList()
    )

    // Only items for which isServicesCardItem returns true are kept. For example, five contents of
    // which two pass give a two-item list.
    val servicesCardsInfo = mainVisibleSettingsContent.map {
        it.filter { content -> content.isServicesCardItem() }
    }.stateIn(
        this@MainViewModel.viewModelScope,
        SharingStarted.Eagerly,
        emptyList()
    )

    // Same split as the services cards, keeping only items for which isCatalogCardItem is true.
    val catalogCardsInfo = mainVisibleSettingsContent.map {
        it.filter { content -> content.isCatalogCardItem() }
    }.stateIn(
        this@MainViewModel.viewModelScope,
        SharingStarted.Eagerly,
        emptyList()
    )

    // mapNotNull drops content lists without a bonds item. The value therefore stays at the last
    // found item, and is null only before one is found.
    val bondsInfo =
        mainVisibleSettingsContent.mapNotNull {
            it.find { content -> content.isBonds() }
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
    // The pair is only a change signal: flatMapLatest ignores it. Any change of auth state or of
    // the trigger re-requests the articles whether or not the user is logged in.
    val expertArticlesState =
        combine(
            isAuthorized,
            updateExpertArticlesEvent
        ) { params1, params2 ->
            return@combine params1 to params2
        }.flatMapLatest {
            getExpertArticles(Unit)
        }.map {
            // This mapping yields only Error, Loading or Success. A Success with null data becomes
            // Success with an empty list, not Empty.
            when (it) {
                is Resource.Error -> {
                    ExpertArticlesState.Error(it.failure.message())
                }

                is Resource.Loading -> {
                    ExpertArticlesState.Loading
                }

                is Resource.Success -> {
                    ExpertArticlesState.Success(it.data.orEmpty())
                }
            }
        }.distinctUntilChanged().stateIn(
            this@MainViewModel.viewModelScope,
            SharingStarted.WhileSubscribed(),
            ExpertArticlesState.Initial
        )

    // Promo Events
    private val updatePromoEvent = MutableStateFlow<Any>(Any())
    // A change of the auth flag restarts the request, so the promo list is requested again on
    // every login or logout.
    val promoEvents = combine(
        isAuthorized,
        updatePromoEvent
    ) { isAuth, _ ->
        isAuth
    }.flatMapLatest {
        // The request does not depend on the auth flag; the flag only restarts it.
        getPromoEvents(Unit)
    }.map {
        when (it) {
            is Resource.Error -> PromoEventsState.Error(it.failure.message())
            is Resource.Loading -> PromoEventsState.Loading
            is Resource.Success -> PromoEventsState.Success(it.data.orEmpty())
        }
    }.stateIn(
        this@MainViewModel.viewModelScope,
        SharingStarted.WhileSubscribed(),
        PromoEventsState.Initial
    )

    // Personal Offers
    private val updatePersonalOffersEvent = MutableStateFlow(Event(Any()))
    // Null stands for a logged-out user. Otherwise the value holds the raw resource of the
    // personal offers request.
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

    // filterNotNull skips the logged-out null, so after a logout the state keeps whatever it
    // showed last.
    val personalOffersState =
        personalOffersRes.filterNotNull().map {
            when (it) {
                is Resource.Error -> PersonalOffersState.Error(it.failure.message())
                is Resource.Loading -> PersonalOffersState.Loading
                is Resource.Success -> PersonalOffersState.Success(it.data.orEmpty())
            }
        }.distinctUntilChanged().stateIn(
            this@MainViewModel.viewModelScope,
            SharingStarted.WhileSubscribed(),
            PersonalOffersState.Initial
        )

    // Fines
    private val updateFinesTrigger = MutableStateFlow<Event<Any>>(Event(""))

    // combine yields a Flow per auth or trigger change, and flatMapLatest { it } flattens it. A
    // new value cancels the previous fines request.
    val finesResource = combine(isAuthorized, updateFinesTrigger) { isAuth, _ ->
        if (!isAuth) {
            flowOf(null)
        } else {
            getFineRepository(Any())
        }
    }
        .flatMapLatest { it }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    // When logged out nothing is emitted, so the value stays at its last monitoring resource, or
    // null before any. transformLatest cancels a running status request when auth or the trigger
    // changes.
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

    // Recomputed whenever auth, the fines resource or the monitoring status changes. Equal results
    // are skipped by distinctUntilChanged.
    val finesState = combine(isAuthorized, finesResource, isFinesMonitoringEnabled) { isAuth, fines, monitoring ->
        finesState(isAuth, fines, monitoring)
    }.distinctUntilChanged().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        FinesState.Initial
    )

    // Entries
    private val updateEntriesEvent = MutableStateFlow(Event(Any()))
    // Emits null for a logged-out user and otherwise every resource of the active entries request.
    // Setting updateEntriesEvent through refreshData restarts the request.
    val allEntriesResource = combine(isAuthorized, updateEntriesEvent) { isAuth, event ->
        isAuth to event
    }.transformLatest { (isAuth, _) ->
        if (isAuth) {
            emitAll(getActiveEntries(Unit))
        } else {
            emit(null)
        }
    }.stateIn(
        this@MainViewModel.viewModelScope,
        SharingStarted.WhileSubscribed(),
        null
    )

    // SharingStarted.Lazily starts on the first subscriber and then keeps collecting for the view
    // model's lifetime.
    val activeEntriesState =
        combine(isAuthorized, allEntriesResource) { isAuthorized, entriesRes ->
            return@combine activeEntriesState(entriesRes, isAuthorized)
        }.stateIn(
            this@MainViewModel.viewModelScope,
            SharingStarted.Lazily,
            ActiveEntriesState.Initial
        )

    // Uses map rather than mapNotNull, so Loading, Error and logged-out states all give null. That
    // clears the list instead of keeping the last one.
    val notRatedUserEntries = isAuthorized.flatMapLatest {
        if (it) {
            getNotRatedUsedEntries(Unit)
        } else {
            flowOf(null)
        }
    }
        .map { if (it is Resource.Success) it.data else null }
        .flowOn(Dispatchers.Default)
        .stateIn(
            this@MainViewModel.viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            null
        )

    val notRatedServiceHistoryEntries =
        isAuthorized.flatMapLatest {
            if (it) {
                getNotRatedServiceHistoryEntries(Unit)
            } else {
                flowOf(null)
            }
        }
            .mapNotNull { if (it is Resource.Success) it.data else null }
            .flowOn(Dispatchers.Default)
            .stateIn(
                this@MainViewModel.viewModelScope,
                SharingStarted.WhileSubscribed(5_000),
                null
            )

    // True only for an authorized user with at least one unrated item. For example, auth true,
    // user entries empty and service entries of size 1 gives true; auth false gives false whatever
    // the lists hold.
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

    // No replay and no buffer. emit suspends until current collectors take the value, and a value
    // emitted with no collector is dropped.
    internal val mFavorite = MutableSharedFlow<Boolean>()
    val favorite = mFavorite.asSharedFlow()

    // New cars
    private val updateNewCarsEvent = MutableStateFlow<Event<Any>?>(null)
    // New cars of the car type. The same filter object is used for the home-screen request and
    // returned by catalogItemClick.
    val newCarFilter = CatalogueCarFilter(
        selectFilter = listOf<CatalogSelectFilter>(
            New,
            ru.cylatra.rolf.catalogue.filter.Car
        )
    )
    val usedCarFilter = CatalogueCarFilter(
        selectFilter = listOf<CatalogSelectFilter>(
            Used,
            ru.cylatra.rolf.catalogue.filter.Car
        )
    )
    // Filters only by the ELECTRO and HYBRID engine codes. The other filter fields keep their
    // defaults.
    val electroHybridFilter = CatalogueCarFilter(
        engine = listOf(
            CatalogueCarEngine("ELECTRO", "Электро", listOf()),
            CatalogueCarEngine("HYBRID", "Гибрид", listOf()),
        )
    )

    val motoQuadFilter = CatalogueCarFilter(
        selectFilter = listOf(
            Moto
        )
    )

    // The trigger starts as null, and flatMapLatest runs on that null too, so the first load
    // happens as soon as someone subscribes. updateNewCars reloads later.
    val newCarsState =
        updateNewCarsEvent.flatMapLatest {
            mainCatalogCars.run(MainCatalogCars.Params(isUsed = false, filters = newCarFilter))
        }.combine(
            favoriteObserver.favorites
        ) { response, favorites ->
            setFavorites(response, favorites)
        }.map {
            when (it) {
                is Resource.Error -> {
                    CarsState.Error(
                        message = it.failure.message(),
                    )
                }

                is Resource.Loading -> {
                    CarsState.Loading
                }

                is Resource.Success -> {
                    // A Success must carry data; the !! throws otherwise. The count comes from the
                    // response, not from the list size.
                    CarsState.Data(it.data!!.cars.toPersistentList(), it.data.count)
                }
            }
        }.stateIn(
            this@MainViewModel.viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            CarsState.Initial
        )

    // Used cars
    private val updateUsedCarsEvent = MutableStateFlow<Event<Any>?>(null)
    // Same pipeline as newCarsState, but for used cars with usedCarFilter and the
    // updateUsedCarsEvent trigger.
    val usedCarsState = updateUsedCarsEvent.flatMapLatest {
        mainCatalogCars.run(MainCatalogCars.Params(isUsed = true, filters = usedCarFilter))
    }.combine(
        favoriteObserver.favorites
    ) { response, favorites ->
        setFavorites(response, favorites)
    }.map {
        when (it) {
            is Resource.Error -> CarsState.Error(
                message = it.failure.message(),
            )

            is Resource.Loading -> CarsState.Loading
            is Resource.Success -> CarsState.Data(it.data!!.cars.toPersistentList(), it.data.count)
        }
    }.stateIn(
        this@MainViewModel.viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        CarsState.Initial
    )

    // garageState is a trigger only, and its value is ignored. The catalog counts as visible when
    // either the new or the used list reached Data.
    val isCarsCatalogVisible = combine(
        usedCarsState, newCarsState, garageState
    ) { usedCarsState, newCarsState, _ ->
        return@combine usedCarsState is CarsState.Data || newCarsState is CarsState.Data
    }.stateIn(
        this@MainViewModel.viewModelScope,
        SharingStarted.WhileSubscribed(),
        false
    )

    // Loading resources are skipped, and an Error becomes null. shareIn with replay 1 gives each
    // new subscriber the latest announcement or null.
    val specialAnnouncement =
        flow {
            emitAll(specialAnnouncementRepository(Any()))
        }
            .filter {
                it !is Resource.Loading
            }.map {
                if (it is Resource.Success) it.data else null
            }.shareIn(
                this@MainViewModel.viewModelScope,
                SharingStarted.WhileSubscribed(),
                1
            )


    // Only a triple that stays unchanged for 500 ms is shared. Rapid auth, profile and car updates
    // therefore produce one value, and new subscribers get the last one through replay 1.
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

    // Written only by setStoriesState, and starts as Loading.
    val storiesState = MutableStateFlow<StoriesState>(StoriesState.Loading)


    internal val updateRolfVideosEvent = MutableStateFlow(Event(Any()))

    // Each new trigger value cancels the running video request and starts another. Error carries
    // the failure message.
    val rolfVideosState = updateRolfVideosEvent.flatMapLatest {
        getRolfVideos(Unit)
    }.map {
        when (it) {
            is Resource.Error -> RolfVideosState.Error(it.failure.message())
            is Resource.Loading -> RolfVideosState.Loading
            is Resource.Success -> {
                RolfVideosState.Success(it.data.orEmpty())
            }
        }
    }.stateIn(
        this@MainViewModel.viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        RolfVideosState.Loading
    )

    // Set by getPersonBrandId during init. It is null when there are no active cars or their
    // brands differ.
    var personBrandId: Int? = null



    fun registrationOnLoyalty() {
        // profile is shared WhileSubscribed, so its value is null when it has no subscriber or has
        // not loaded. Registration then goes ahead.
        viewModelScope.launch {

            //Регистрируемся в лояльности только если мы в ней еще не зарегестрированы
            if(profile.value?.hasLoyalty == true){
                return@launch
            }
            // collect with an empty body only drains the flow so the request runs; the result is
            // ignored.
            registrationInLoyalty(RegistrationInLoyalty.Params(0))
                .collect { }
        }
    }

    // Decides the garage view from auth and the cars resource. For example, Success with one
    // archived car gives Empty with that car. Loading with one active car gives HasCars. A null
    // resource while authorized gives Loading.
    private fun garageState(
        isAuthorized: Boolean,
        carsRes: Resource<List<Car>>?
    ): GarageState {
        if (!isAuthorized) return GarageState.NotAuthorized

        // When data is present, non-archived cars win over the resource type, so an Error carrying
        // active cars still shows HasCars.
        if (carsRes?.data != null) {
            // Archived cars only decide whether the garage counts as filled; the full list is passed on
            val filteredCars = carsRes.data.filter { !it.archived }
            if (filteredCars.isNotEmpty()) {
                return GarageState.HasCars(carsRes.data)
            } else if (carsRes is Resource.Loading) {
                return GarageState.Loading
            } else if (carsRes is Resource.Error) {
                return GarageState.Error(carsRes.failure.message())
            } else {
                return GarageState.Empty(carsRes.data)
            }
        }

        // Data is null here: an Error reports its message, a Success counts as empty, and Loading
        // or null count as loading.
        return when (carsRes) {
            is Resource.Error -> GarageState.Error(carsRes.failure.message())
            is Resource.Success -> GarageState.Empty(emptyList())
            else -> GarageState.Loading
        }
    }

    // Data-first mapping. A non-empty list is Success even while Loading or on Error. An empty
    // list gives Loading, Error or Empty by resource type. Null data falls through to the when.
    // For example, Success with an empty list gives Empty, and Error with null data gives Error.
    internal fun mapToExpertArticlesState(expertArticles: Resource<List<ExpertArticle>>): ExpertArticlesState {
        val data = expertArticles.data
        if (data != null) {
            return if (data.isNotEmpty()) ExpertArticlesState.Success(data)
            else if (expertArticles is Resource.Loading) ExpertArticlesState.Loading
            else if (expertArticles is Resource.Error) ExpertArticlesState.Error(expertArticles.failure.message())
            else ExpertArticlesState.Empty
        }
        return when (expertArticles) {
            is Resource.Error -> ExpertArticlesState.Error(expertArticles.failure.message())
            is Resource.Success -> ExpertArticlesState.Empty
            else -> ExpertArticlesState.Loading
        }
    }

    // Same rules as mapToExpertArticlesState, applied to promo events.
    internal fun mapToPromoEventsState(promoEvents: Resource<List<PromoEventResponse>>): PromoEventsState {
        val data = promoEvents.data
        if (data != null) {
            return if (data.isNotEmpty()) PromoEventsState.Success(data)
            else if (promoEvents is Resource.Loading) PromoEventsState.Loading
            else if (promoEvents is Resource.Error) PromoEventsState.Error(promoEvents.failure.message())
            else PromoEventsState.Empty
        }
        return when (promoEvents) {
            is Resource.Error -> PromoEventsState.Error(promoEvents.failure.message())
            is Resource.Success -> PromoEventsState.Empty
            else -> PromoEventsState.Loading
        }
    }

    // Same rules as mapToExpertArticlesState, applied to personal offers.
    internal fun mapToPersonalOffersState(personalOffers: Resource<List<PersonalOfferResponse>>): PersonalOffersState {
        val data = personalOffers.data
        if (data != null) {
            return if (data.isNotEmpty()) PersonalOffersState.Success(data)
            else if (personalOffers is Resource.Loading) PersonalOffersState.Loading
            else if (personalOffers is Resource.Error) PersonalOffersState.Error(personalOffers.failure.message())
            else PersonalOffersState.Empty
        }
        return when (personalOffers) {
            is Resource.Error -> PersonalOffersState.Error(personalOffers.failure.message())
            is Resource.Success -> PersonalOffersState.Empty
            else -> PersonalOffersState.Loading
        }
    }

    fun navigateByStory(url: String, startActivity: (url: String) -> Unit, handleDeeplink: (link: Deeplink) -> Unit) {
        // startsWith("http") covers both http and https. Only such links close the story reader
        // before routing.
        if (url.startsWith("http")) {
            GalveVoManager.closeStoryReader()
            val payload = url.toPayloadDataFromUrl()
            // A deeplink parsed from the URL's payload data takes priority over the video and
            // plain-URL cases.
            DeeplinkFromPayloadDataParser.parseDeeplinkFromPayloadData(payload, null)?.let {
                handleDeeplink(it)
            } ?: run {
                // shorts_open_all must be checked first because shorts_open is contained in it.
                // Swapped, every open-all link would be taken as a single-video link.
                if (url.lowercase().contains("shorts_open_all")) {
                    handleDeeplink(Deeplink.RolfVideos)
                } else if (url.lowercase().contains("shorts_open")) {
                    // The id query parameter may be absent, in which case the deeplink gets a null
                    // slug.
                    val videoSlug: String? = Uri.parse(url).getQueryParameter("id")
                    handleDeeplink(Deeplink.RolfVideoOpen(videoSlug))
                } else {
                    startActivity(url)
                }
            }
            return
        } else {
            // Non-http strings are passed on unchanged, and the story reader is not closed.
            startActivity(url)
        }
    }

    // Yields only NotAuthorized, Error, HasFines or Loading. For example, Success with three fines
    // and a monitoring response with count 0 gives HasFines(3, true). A null fines resource while
    // authorized gives Loading.
    private fun finesState(
        isAuthorized: Boolean,
        fineRes: Resource<Fine?>?,
        isFines: Resource<FinesMonitoringStatusResponse?>?
    ): FinesState {
        if (!isAuthorized) return FinesState.NotAuthorized

        return when {
            // An Error is checked before the generic non-null branch, so it is never shown as zero
            // fines.
            fineRes is Resource.Error -> FinesState.Error(fineRes.failure.message())
            fineRes != null -> {
                val fines: List<FineDescription>? = fineRes.data?.fines
                // Missing fine data counts as zero fines.
                val finesCount = fines?.size ?: 0
                // Monitoring counts as not set up when it reports zero or returns nothing
                val noMonitoring = isFines?.data?.count == 0 || isFines?.data == null
                FinesState.HasFines(finesCount, noMonitoring)
            }
            else -> FinesState.Loading
        }
    }

    fun refreshData() {
        // Only the entries section is refreshed; the other sections keep their own triggers.
        updateEntriesEvent.value = Event(Any())
    }

    // Error with a non-empty list gives Success, but Error with an empty list gives Empty, since
    // the Error branch below is reached only when data is null. For example, Loading with an empty
    // list gives Loading, and Success with null data gives Empty.
    private fun activeEntriesState(
        entriesRes: Resource<List<UserEntry>>?,
        isAuthorized: Boolean
    ): ActiveEntriesState {
        if (!isAuthorized) return ActiveEntriesState.NotAuthorized

        if (entriesRes?.data != null) {
            val entries = entriesRes.data
            return if (!entries.isNullOrEmpty()) ActiveEntriesState.Success(entries)
            else if (entriesRes is Resource.Loading) ActiveEntriesState.Loading
            else ActiveEntriesState.Empty
        }

        return when (entriesRes) {
            is Resource.Error -> ActiveEntriesState.Error(entriesRes.failure.message())
            is Resource.Success -> ActiveEntriesState.Empty
            else -> ActiveEntriesState.Loading
        }
    }


    // Set through setStoriesState from a story count supplied by the caller.
    sealed class StoriesState {
        object Empty : StoriesState()
        object HasStories : StoriesState()
        object Loading : StoriesState()
    }









    // Overlays favorite flags onto catalog cars by VIN. Only cars whose VIN is in the map are
    // copied; the others keep their own flag. A Loading resource is marked the same way when it
    // has data. An Error keeps its failure and drops any data.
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

    // Data-first: any resource with data becomes Data, even a Loading or an Error. An Error
    // without data gives Error. Null or Loading without data gives Loading.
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
        // firstOrNull takes only the first emission of the DAO flow. If the flow emits nothing,
        // personBrandId is left unchanged.
        val profileCarsList = profileCarDao.getAll().firstOrNull()?.filter { !it.archived }
        if (profileCarsList != null) {
            if (profileCarsList.size == 1) {
                personBrandId = profileCarsList.first().brand?.id
            } else if (profileCarsList.size > 1) {
                // For example, brand ids 5 and 5 give 5, while 5 and 7 give null. Cars with no
                // brand count as null ids in the comparison.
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

    // A null count gives Loading. A positive count gives HasStories. Zero or a negative count
    // gives Empty.
    fun setStoriesState(count: Int?) {
        when {
            count == null -> storiesState.value = StoriesState.Loading
            count > 0 -> storiesState.value = StoriesState.HasStories
            else -> storiesState.value = StoriesState.Empty
        }
    }


    fun hideUserEntry(entry: UserEntry) {
        launch {
            // An entry without an id is ignored.
            val id = entry.id ?: return@launch
            // The flow is drained only so the hide request runs; its results are not inspected.
            setEntryHiddenRepository(SetEntryHiddenRepository.Params(id)).collect {}
        }
    }

    // Hides the entry by its agId; the result of the request is not inspected.
    fun hideServiceHistoryEntry(entry: ServiceHistoryEntry) {
        launch {
            setServiceHistoryEntryHiddenRepository(
                SetServiceHistoryEntryHiddenRepository.Params(
                    agId = entry.agId
                )
            ).collect()
        }
    }

    // Sets updateEvent, which none of the flows shown here combine with.
    fun update() {
        updateEvent.value = Event(Any())
    }

    // Sets updateMainVisibleSettingsContent. mainVisibleSettingsContent is driven by
    // updateServicesEvent instead, so this does not reload it.
    fun updateVisibilityMainContent() {
        updateMainVisibleSettingsContent.value = Event(Any())
    }

    // Re-runs profileCarsRes, which also refreshes garageState, profileCars and cars.
    fun updateGarage() {
        updateGarageEvent.value = Event(Any())
    }

    fun updateExpertArticles() {
        updateExpertArticlesEvent.value = Event(Any())
    }

    fun updatePromoEvent() {
        updatePromoEvent.value = Event(Any())
    }

    // emit suspends, so it runs in a coroutine. The shared flow has no replay, so the request
    // reaches only collectors active at that moment.
    fun updateServices() {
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

    // Re-runs both finesResource and isFinesMonitoringEnabled, which share this trigger.
    fun updateFinesState() {
        updateFinesTrigger.value = Event(".")
    }

    // The requested state is the opposite of the car's current favorited flag.
    fun updateFavorite(car: CatalogueCar) {
        launch {
            val favoriteResult = updateFavoriteCarInteractor(car.vin, !car.favorited)
            // A success is reported by onFavoriteSuccess; a failure goes to the common failure
            // handling.
            handle(favoriteResult) { onFavoriteSuccess(car, favoriteResult, it) }
        }
    }



    // Sends this device's analytics id with the profile; the load runs in the caller's scope.
    private suspend fun CoroutineScope.profileSync() {
        StartAppMetricaUuidLoad(this@MainViewModel)(this)
    }

    fun getLinks(callbackGetLinks: (LinksLegacyConfigResponse?) -> Unit) {
        launch {
            // On any exception the whole call is handed, with 5000L, to runTimeWithout for another
            // attempt.
            try {
                getLinksConfig.invoke(GetLinksConfig.Params(Unit)).collect { value ->
                    handle(value) { response ->
                        response.data?.chatWebSocketUrl?.let {
                            // The web-socket URL is stored before the callback runs, so the
                            // callback already sees the new value.
                            baseUrlConfigHolder.webSocketUrl = it
                        }
                        callbackGetLinks(response.data)
                    }
                }
            } catch (e: Exception) {
                runTimeWithout({ getLinks(callbackGetLinks) }, 5000L)
            }
        }
    }

    // Skips handle; callback gets data from every emitted resource, possibly null.
    fun getLinksV2(callbackGetLinks: (LinksConfigResponse?) -> Unit) {
        launch {
            getLinksConfigV2.invoke(GetLinksConfigV2.Params()).collect { callbackGetLinks(it.data) }
        }
    }

    // Only data passed through handle reaches the callback.
    fun getBanners(callbackGetBannersInfo: (BannersVisibleInfo?) -> Unit) {
        launch {
            getBanners.invoke(Unit).collect { value ->
                handle(value) { callbackGetBannersInfo(it.data) }
            }
        }
    }

    // Like getBanners, the callback receives the data of each resource passed through handle.
    fun getCurrentEdmVisible(callbackGetEdmVisible: (EdmVisibleResponse?) -> Unit) {
        launch {
            getEdmVisible.invoke(GetEdmVisible.Params(Unit)).collect { value ->
                handle(value) { callbackGetEdmVisible(it.data) }
            }
        }
    }


    //region Catalog filters

    fun catalogItemClick(id: Int): CatalogueCarFilter? = when (id) {
        34 -> newCarFilter
        35 -> usedCarFilter
        36 -> electroHybridFilter
        37 -> motoQuadFilter
        else -> null
    }

    //endregion

    //region RolfVideo

    // Serves cached videos (first 10, with like status) when present, otherwise loads them from the API.
    internal suspend fun getRolfVideosFromApi(): Flow<Resource<List<RolfVideo>>> {
        val cached = VideoDataManager.getCachedVideos()
        return if (cached != null) {
            val videosWithLikes = videoLikeManager.checkLikeStatus(cached)
            // The cap of ten applies only to cached videos. The API branch returns the whole list.
            flowOf(Resource.Success(videosWithLikes.take(10)))
        } else {
            getRolfVideos(Any()).map { resource ->
                when (resource) {
                    is Resource.Success -> Resource.Success(videoLikeManager.checkLikeStatus(resource.data))
                    else -> resource
                }
            }
        }
    }

    fun updateRolfVideos() {
        // The cache is cleared before the trigger is set, so getRolfVideosFromApi goes to the API
        // on its next call.
        VideoDataManager.clearCache()
        updateRolfVideosEvent.value = Event(Any())
    }

    //endregion

    //region VideoManagement

    internal fun updateVideoAtPosition(position: Int) {
        // The position is used only in the log message. The whole video list is reloaded exactly
        // as in updateRolfVideos.
        launch {
            try {
                VideoDataManager.clearCache()
                updateRolfVideosEvent.value = Event(Any())
            } catch (e: Exception) {
                Timber.e(e, "Error updating video at position $position")
            }
        }
    }

    //endregion

    sealed class CarsState {
        object Initial : CarsState()
        object Loading : CarsState()
        /**
         * filteredCount is the count from the response and may differ from the size of cars.
         */
        data class Data(
            val cars: List<CatalogueCar>,
            val filteredCount: Int
        ) : CarsState()

        data class Error(val message: String) : CarsState()
    }

    sealed class ActiveEntriesState {
        object Initial : ActiveEntriesState()
        object Loading : ActiveEntriesState()

        /**
         * Parcelable through Parcelize, so the entries list can be put into a Bundle.
         */
        @Parcelize
        data class Success(val entries: List<UserEntry>) : ActiveEntriesState(), Parcelable
        object Empty : ActiveEntriesState()
        object NotAuthorized : ActiveEntriesState()
        data class Error(val message: String) : ActiveEntriesState()
    }

    sealed class ExpertArticlesState {
        object Initial : ExpertArticlesState()
        object Loading : ExpertArticlesState()
        data class Success(val articles: List<ExpertArticle>) : ExpertArticlesState()
        object Empty : ExpertArticlesState()
        data class Error(val message: String) : ExpertArticlesState()
    }


    sealed class FinesState {
        object Initial : FinesState()
        object Loading : FinesState()
        object NotAuthorized : FinesState()
        object Empty : FinesState()
        object MonitoringDisabled : FinesState()
        /**
         * isZeroCountMonitoring is true when the monitoring status reports zero or returned no
         * data.
         */
        data class HasFines(
            val finesCount: Int,
            val isZeroCountMonitoring: Boolean
        ) : FinesState()
        data class Error(val message: String) : FinesState()
    }

    sealed class GarageState {
        object Initial : GarageState()
        object Loading : GarageState()
        object NotAuthorized : GarageState()
        /**
         * Empty is not a data class. Two Empty values are equal only as the same instance, so
         * distinctUntilChanged on garageState lets each new one through.
         */
        class Empty(val cars: List<Car>) : GarageState()
        data class Error(val message: String) : GarageState()
        /**
         * Holds the full list, archived cars included, even though only non-archived cars decide
         * this state.
         */
        data class HasCars(val cars: List<Car>) : GarageState()
    }

    sealed class PersonalOffersState {
        object Initial : PersonalOffersState()
        object Loading : PersonalOffersState()
        data class Success(val offers: List<PersonalOfferResponse>) : PersonalOffersState()
        object Empty : PersonalOffersState()
        data class Error(val message: String) : PersonalOffersState()
    }

    sealed class PromoEventsState {
        object Initial : PromoEventsState()
        object Loading : PromoEventsState()
        data class Success(val events: List<PromoEventResponse>) : PromoEventsState()
        object Empty : PromoEventsState()
        data class Error(val message: String) : PromoEventsState()
    }

    sealed class RolfVideosState {
        object Loading : RolfVideosState()
        data class Success(val videos: List<RolfVideo>) : RolfVideosState()
        data class Error(val message: String) : RolfVideosState()
    }

    sealed class UsefulState {
        object Visible : GarageState()
        object Hidden : GarageState()
    }
}
