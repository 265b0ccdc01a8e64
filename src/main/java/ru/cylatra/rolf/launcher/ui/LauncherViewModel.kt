/*
 * The view model for the launcher screen reports the authorization state in two forms, loads the
 * profile on demand, and turns app version checks into update banner states that depend on
 * settings content. Each version result from checkNewAppVersion is paired one-to-one with a
 * settings content list through zip, so a banner value appears only after both sides have emitted.
 * Consent submission and notification read marking each run their repository flow in a coroutine.
 * hasShortLogin is computed once, when the view model is built.
 */
package ru.cylatra.rolf.launcher.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.authorization.repositories.SendPersonalProcessingDataRepository
import ru.cylatra.rolf.authorization.ui.register.RegisterData
import ru.cylatra.rolf.core.PasscodeStorage
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.launcher.api.model.UpdateResult
import ru.cylatra.rolf.launcher.domain.usecase.CheckAppVersionUseCase
import ru.cylatra.rolf.main.domain.repositories.GetSettingsContents
import ru.cylatra.rolf.main.domain.repositories.MarkAsRead
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository
import ru.cylatra.rolf.main.model.SettingsContent

class LauncherViewModel @Inject constructor(
    private val getAuthStateRepository: GetAuthStateRepository,
    private val getProfileRepository: ProfileRepository,
    private val checkAppVersionUseCase: CheckAppVersionUseCase,
    private val sendPersonalProcessingDataRepository: SendPersonalProcessingDataRepository,
    private val passcodeStorage: PasscodeStorage,
    private val markAsRead: MarkAsRead,
    private val getSettingsContents: GetSettingsContents
) : BaseViewModel() {

    companion object {
        /**
         * Ids of the settings content entries whose display flag allows the newest and required
         * version banners.
         */
        private const val NEWEST_VERSION_SETTING_CONTENT_ID = 31
        private const val REQUIRED_VERSION_SETTING_CONTENT_ID = 32
    }

    /**
     * True when a passcode is stored or fingerprint login is allowed; the shown code never
     * recomputes it after init.
     */
    var hasShortLogin = MutableLiveData(false)

    init {
        hasShortLogin.value = passcodeStorage.hasCode() || passcodeStorage.isAllowFingerprint()
    }

    private val _sopepResult: MutableStateFlow<Event<String>?> = MutableStateFlow(null)
    val sopepResult: LiveData<Event<String>?> = _sopepResult.asLiveData()

    /**
     * With replay of 1, a late collector receives only the latest value, which first() then takes.
     * The cache is dropped when the last collector leaves, so a later first() reads the current state.
     */
    val isAuthorized: SharedFlow<Boolean> = flow { emitAll(getAuthStateRepository(Unit)) }
        .mapNotNull { it.data }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(replayExpirationMillis = 0), replay = 1)
    /**
     * Until the repository emits, the value is Unknown; a null data value maps to NotAuthorized
     * instead of being dropped, because the when always yields a non-null state, unlike
     * isAuthorized which skips nulls.
     */
    val isAuthorizationState: StateFlow<AuthorizationState> = flow { emitAll(getAuthStateRepository(Unit)) }
        .mapNotNull {
            when (it.data) {
                true -> AuthorizationState.Authorized
                else -> AuthorizationState.NotAuthorized
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), AuthorizationState.Unknown)

    /**
     * Suspends until the auth state emits. The profile is requested only when that value is true,
     * and is the first answer past the loading one.
     */
    val profile: suspend () -> Profile? = {
        if (!isAuthorized.first()) {
            null
        } else {
            // Loading results are skipped; if the flow ends having emitted only Loading,
            // firstOrNull gives null and so does profile.
            getProfileRepository(Any()).firstOrNull { it !is Resource.Loading }?.data
        }
    }

    /**
     * No replay or buffer: a result emitted while updateBannerState has no collector is lost, and
     * with collectors the emit suspends until they receive it.
     */
    private val _newAppVersionAvailable = MutableSharedFlow<UpdateResult>()

    /**
     * Only successful results with data pass; without replay, a new collector waits for the next
     * upstream emission.
     */
    private val mainVisibleSettingsContent: SharedFlow<List<SettingsContent>> =
        flow { emitAll(getSettingsContents(GetSettingsContents.Params())) }
            .filter { it is Resource.Success }
            .mapNotNull { it.data }
            .shareIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed()
            )

    // An update banner is shown only if the matching settings content is enabled for display
    val updateBannerState: SharedFlow<UpdateResult> = _newAppVersionAvailable
        .distinctUntilChanged()
        .zip(mainVisibleSettingsContent) { a, b ->
            when {
                // For example, NEWEST_VERSION paired with a list holding an entry with id 31 and
                // display true stays NEWEST_VERSION; if that entry has display false, the banner
                // becomes NONE.
                a == UpdateResult.NEWEST_VERSION &&
                    b.any { it.id == NEWEST_VERSION_SETTING_CONTENT_ID && it.display } ->
                    UpdateResult.NEWEST_VERSION
                // A required result needs an entry with id 32 shown; any other combination,
                // including a NONE result, yields NONE.
                a == UpdateResult.REQUIRED_VERSION &&
                    b.any { it.id == REQUIRED_VERSION_SETTING_CONTENT_ID && it.display } ->
                    UpdateResult.REQUIRED_VERSION
                else -> UpdateResult.NONE
            }
        }
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed()
        )

    fun getQRProfile(showQrAction: (String) -> Unit) {
        viewModelScope.launch {
            // The callback is skipped when the user is not authorized or the profile or its QR
            // code is null, because return@launch ends the coroutine first.
            showQrAction(profile.invoke()?.qrCode ?: return@launch)
        }
    }

    fun checkNewAppVersion() {
        launch {
            // Each check pushes one result; repeating the same result twice in a row is dropped by
            // distinctUntilChanged before pairing.
            _newAppVersionAvailable.emit(checkAppVersionUseCase())
        }
    }

    fun sendAgreeEsopd(smsCode: String, registerData: RegisterData) {
        launch {
            // Every resource the submission emits goes to handle with an empty block.
            sendPersonalProcessingDataRepository(
                SendPersonalProcessingDataRepository.Params(
                    registerData.advertisementGettingConsent,
                    registerData.consentToCommunicationsWithoutAds,
                    registerData.consentToPersonalDataProcessing,
                    registerData.consentToSendDataToThirdParty,
                    smsCode,
                )
            ).collect { handle(it) {} }
        }
    }

    fun markNotificationRead(id: String) {
        launch {
            // The empty collect runs the returned flow to its end and discards what it emits.
            markAsRead(MarkAsRead.Params(id))
                .collect {}
        }
    }
}
