/*
 * Exposes the profile screen's state as flows derived mostly from the authorization state. Each
 * derived flow uses transformLatest to either collect a repository call or emit an empty success
 * when signed out, so an auth change cancels the request in flight. Resource results go through
 * handle() and are then reduced to their data. Reloads are driven separately: profileUpdateTrigger
 * reloads the profile, update() reloads cars, and refreshProfileVisibleSettings() reloads
 * settings, while getTowTruckCards and submitCard push values into mutable state. All shared flows
 * use WhileSubscribed, so upstream work runs only while something collects them.
 */
package ru.cylatra.rolf.profile.ui

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.help_on_road.tech_card.data.CardInformation
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetRoadsideAssistanceCardsEvaInformation
import ru.cylatra.rolf.main.api.responses.Fine
import ru.cylatra.rolf.main.api.responses.data.RatCards
import ru.cylatra.rolf.main.domain.repositories.GetAmountDkso
import ru.cylatra.rolf.main.domain.repositories.GetEvaCardsRepository
import ru.cylatra.rolf.main.domain.repositories.GetFineRepository
import ru.cylatra.rolf.main.domain.repositories.GetInsurancePoliciesActiveByPatternType
import ru.cylatra.rolf.main.domain.repositories.GetLoyaltyCard
import ru.cylatra.rolf.main.domain.repositories.GetProfileCars
import ru.cylatra.rolf.main.domain.repositories.GetSettingsContents
import ru.cylatra.rolf.main.domain.repositories.NotificationsCount
import ru.cylatra.rolf.main.domain.repositories.PatternType
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository
import ru.cylatra.rolf.main.domain.repositories.RegistrationInLoyalty
import ru.cylatra.rolf.main.domain.repositories.SettingsSection
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository
import ru.cylatra.rolf.main.model.AmountDkso
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.SettingsContent
import ru.cylatra.rolf.main.persistance.LoyaltyCard
import ru.cylatra.rolf.main.ui.MainViewModel

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val getAuthStateRepository: GetAuthStateRepository,
    internal val getProfileRepository: ProfileRepository,
    private val getAmountDkso: GetAmountDkso,
    internal val getNotificationsCount: NotificationsCount,
    private val getFine: GetFineRepository,
    private val getProfileCars: GetProfileCars,
    internal val getLoyaltyLevel: GetLoyaltyCard,
    private val getEvaCardsRepository: GetEvaCardsRepository,
    private val authStorage: AuthStorage,
    private val registrationInLoyalty: RegistrationInLoyalty,
    internal val getSettingsContents: GetSettingsContents,
    private val getInsurancePoliciesActiveByPatternType: GetInsurancePoliciesActiveByPatternType,
    private val getRoadsideAssistanceCardsEvaInformation: GetRoadsideAssistanceCardsEvaInformation,
) : BaseViewModel() {

    /**
     * Wrapping the call in flow{} invokes the repository once per collection; resources without
     * data are dropped, and the initial false makes every dependent flow treat the user as signed
     * out until the first real value arrives.
     */
    val isAuthorized: StateFlow<Boolean> = flow { emitAll(getAuthStateRepository(Unit)) }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * A buffer of one lets a non-suspending tryEmit succeed while the profile load is busy; an
     * emission with no collector is simply dropped.
     */
    internal val profileUpdateTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * combine waits for every source to emit once, so onStart supplies the first trigger value;
     * each later trigger re-emits the current auth flag and transformLatest restarts the load.
     */
    val profile: StateFlow<Profile?> = combine(isAuthorized, profileUpdateTrigger.onStart { emit(Unit) }) { isAuth, _ -> isAuth }
        .transformLatest { isAuth ->
            if (!isAuth) {
                // Signing out turns the profile into null instead of keeping the previous user's
                // data.
                emit(Resource.Success(null))
                return@transformLatest
            }
            // Loading and Error resources become null in the map below, so the profile reads null
            // while a reload is running.
            emitAll(getProfileRepository(Unit))
        }
        .onEach { it.handle() }
        .map { res -> if (res is Resource.Success) res.data else null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * distinctUntilChangedBy hasLoyalty skips reloading the loyalty card on profile refreshes
     * unless the flag flips; a null flag takes the else branch because the check is == true.
     */
    val loyaltyLevel: SharedFlow<LoyaltyCard> = profile
        .filterNotNull()
        .distinctUntilChangedBy { it.hasLoyalty }
        .transformLatest { profile ->
            if (profile.hasLoyalty == true) {
                emitAll(getLoyaltyLevel(Unit))
            } else {
                // The collector first receives the placeholder card from onStart, then this
                // Success(null), which mapNotNull drops, so subscribers see only the placeholder.
                val retryFlow = flow<Resource<LoyaltyCard>> { emit(Resource.Success(null)) }
                emitAll(
                    retryFlow
                        .take(1)
                        .onStart {
                            // The placeholder card goes to the outer collector before the retry flow starts
                            this@transformLatest.emit(
                                Resource.Success(
                                    LoyaltyCard(
                                        userInternalId = 0,
                                        loyaltyUserId = 0,
                                        loyaltyLevelId = null,
                                        nextLevelThreshold = null,
                                        currentImplementation = null,
                                        loyaltyLevelName = ""
                                    )
                                )
                            )
                        }
                )
            }
        }
        .mapNotNull { it.data }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * Signed out gives null; while signed in, Loading and Error also read as null.
     */
    val fines: StateFlow<Fine?> = isAuthorized
        .transformLatest {
            if (it) {
                emitAll(getFine(Any()))
            } else {
                emit(Resource.Success(null))
            }

        }
        .onEach { it.handle() }
        .map { res -> if (res is Resource.Success) res.data else null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * update() stores a fresh Event instance, which makes combine emit again and restarts the car
     * load.
     */
    private val updateEvent = MutableStateFlow<Event<Any>>(Event(Any()))
    /**
     * Keeps the whole Resource, not just the list, so garageState can tell Loading and Error
     * apart; null means nothing has been collected yet.
     */
    val cars: StateFlow<Resource<List<Car>?>?> = combine(isAuthorized, updateEvent) { isAuth, event -> Pair(isAuth, event) }
        .transformLatest {
            if (it.first) {
                emitAll(getProfileCars(Unit))
            } else {
                emit(Resource.Success(null))
            }
        }
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = null)

    /**
     * The archived filter only decides whether the garage counts as empty. For example, a Success
     * holding one archived car gives an empty carList and becomes Empty carrying that car, while
     * one active and one archived car give HasCars with both.
     */
    val garageState: StateFlow<MainViewModel.GarageState> = combine(
        isAuthorized,
        cars
    ) { isAuthorized, profileCarsRes ->
        when {
            !isAuthorized -> MainViewModel.GarageState.NotAuthorized
            // This branch runs when the resource carries a list, even during Loading or Error; the
            // else branch handles resources with no list and maps a Success without data to an
            // empty garage.
            profileCarsRes?.data != null -> {
                val carList = profileCarsRes.data!!.filter { !it.archived }
                when {
                    carList.isNotEmpty() -> MainViewModel.GarageState.HasCars(profileCarsRes.data!!)
                    profileCarsRes is Resource.Loading -> MainViewModel.GarageState.Loading
                    profileCarsRes is Resource.Error -> MainViewModel.GarageState.Error(profileCarsRes.failure.message())
                    else -> MainViewModel.GarageState.Empty(profileCarsRes.data!!)
                }
            }

            else -> when (profileCarsRes) {
                is Resource.Error -> MainViewModel.GarageState.Error(profileCarsRes.failure.message())
                is Resource.Success -> MainViewModel.GarageState.Empty(listOf())
                else -> MainViewModel.GarageState.Loading
            }
        }
    }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), MainViewModel.GarageState.Initial)

    /**
     * The signed-out Success(null) is dropped by mapNotNull, so only real lists are emitted, and
     * replay = 1 hands the latest list to late subscribers.
     */
    val dksoAmount: SharedFlow<List<AmountDkso>> = isAuthorized
        .transformLatest {
            if (it) {
                emitAll(getAmountDkso(Unit))
            } else {
                emit(Resource.Success(null))
            }
        }
        .onEach { it.handle() }
        .mapNotNull { it.data }
        .shareIn(scope = viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)

    private val mIsLoyaltyFrontVisible = MutableStateFlow(true)
    /**
     * A read-only view of private state that starts as the front side.
     */
    val isLoyaltyFrontVisible = mIsLoyaltyFrontVisible.asStateFlow()

    /**
     * A signed-out state emits null, which becomes false. While signed in, Success(3) gives true,
     * while Success(null), Loading and Error give false, so mapNotNull never actually drops a
     * value.
     */
    val hasNotifications = isAuthorized
        .transformLatest {
            if (it) {
                emitAll(getNotificationsCount.invoke(Unit))
            } else {
                emit(null)
            }
        }
        .mapNotNull { res -> res?.let { it is Resource.Success && (it.data ?: 0) > 0 } ?: false }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    private val mCard = MutableStateFlow<RatCards?>(value = null)
    /**
     * Holds the card last passed to submitCard.
     */
    val card: StateFlow<RatCards?> = mCard.asStateFlow()

    /**
     * Written by getTowTruckCards with the mapped policy list.
     */
    internal val mAllCardsList = MutableStateFlow<List<RatCards>>(value = listOf())
    /**
     * map { it } passes values through unchanged; it exists only to re-share the state with
     * WhileSubscribed.
     */
    val allCardsList: StateFlow<List<RatCards>> = mAllCardsList
        .asStateFlow()
        .map { it }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())

    /**
     * Filled by the collector started in init.
     */
    internal val mEvaCardCallInformation = MutableStateFlow<CardInformation?>(value = null)
    val evaCardCallInformation: StateFlow<CardInformation?> = mEvaCardCallInformation.asStateFlow()

    private val visibleSettingsTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * onStart loads the settings on the first collection. Filtering out Loading and keeping only
     * Success data means a reload or an error leaves the last list in place.
     */
    val profileVisibleSettingsContent: StateFlow<List<SettingsContent>> = visibleSettingsTrigger
        .onStart { emit(Unit) }
        .transformLatest {
            emitAll(getSettingsContents(GetSettingsContents.Params(SettingsSection.CABINET)))
        }
        .filter { it !is Resource.Loading }
        .mapNotNull { (it as? Resource.Success)?.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())

    /**
     * Runs once at creation, independent of subscribers, and stores the returned information in
     * mEvaCardCallInformation; dismissLoading = true is passed through to handle().
     */
    init {
        launch {
            getRoadsideAssistanceCardsEvaInformation.run(Unit).collect {
                it.handle(
                    onSuccess = { data -> mEvaCardCallInformation.value = data.data },
                    dismissLoading = true,
                )
            }
        }
    }

    /**
     * On a successful registration this calls update(), which reloads the car list through
     * updateEvent.
     */
    fun registrationOnLoyalty() {
        viewModelScope.launch {
            registrationInLoyalty(RegistrationInLoyalty.Params(0)).collect { res ->
                res.handle(
                    onSuccess = {
                        update()
                    }
                )
            }
        }
    }

    fun update() {
        updateEvent.value = Event(Any())
    }

    /**
     * Uses the one-slot buffer so the call never suspends; if nothing is collecting, onStart loads
     * the settings anyway on the next subscription.
     */
    fun refreshProfileVisibleSettings() {
        visibleSettingsTrigger.tryEmit(Unit)
    }

    /**
     * Checks authStorage synchronously rather than isAuthorized. A signed-out user gets the list
     * cleared immediately; otherwise each policy is mapped to a RatCards, and null data becomes an
     * empty list.
     */
    fun getTowTruckCards() {
        if (authStorage.isUserAuthorized()) {
            launch {
                getInsurancePoliciesActiveByPatternType(
                    GetInsurancePoliciesActiveByPatternType.Params(
                        PatternType.ALL_NEAR_CARDS
                    )
                ).collect { res ->
                    res.handle(
                        onSuccess = {
                            mAllCardsList.value = it.data?.map { policy -> policy.asRatCard() } ?: listOf()
                        }
                    )
                }
            }
        } else {
            mAllCardsList.value = listOf()
        }
    }

    fun submitCard(card: RatCards) {
        mCard.value = card
    }

}
