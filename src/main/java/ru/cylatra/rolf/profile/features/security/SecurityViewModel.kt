/*
 * Publishes whether a passcode and fingerprint unlock are enabled by merging a repository-loaded
 * value with on-demand reads of PasscodeStorage. Both merged streams are shared in viewModelScope
 * while subscribed and replay their latest value. Local edits go straight to storage, and they
 * reach hasPasscode and hasFingerprint only after updateState() pushes an event.
 */
package ru.cylatra.rolf.profile.features.security

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import ru.cylatra.rolf.core.PasscodeStorage
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.profile.repositories.GetPasscode
import ru.cylatra.rolf.profile.repositories.HasFingerprint

class SecurityViewModel @Inject constructor(
    val passcodeStorage: PasscodeStorage,
    private val getPasscode: GetPasscode,
    private val getFingerprint: HasFingerprint
) : BaseViewModel() {

    /**
     * The initial null still passes through the event collectors, which ignore the value, so first
     * subscribers also get an immediate storage reading.
     */
    private val mUpdateState = MutableStateFlow<Event<Boolean>?>(null)

    /**
     * Wrapping in flow {} defers the repository call until sharing starts. Replay 1 hands the
     * latest value to late subscribers.
     */
    private val mHasPasscode = PasscodeResourceFlow(flow { emitAll(getPasscode(Unit)) })
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    private val mHasFingerPrint = FingerprintResourceFlow(flow { emitAll(getFingerprint(Unit)) })
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    private val pinEnabled = PasscodeEventFlow(mUpdateState, this)
        .filterNotNull()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    private val biometricEnabled = BiometricEventFlow(mUpdateState, this)
        .filterNotNull()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    /**
     * Whichever source emits last wins: a storage re-read after updateState overrides the
     * repository result.
     */
    val hasFingerprint = merge(mHasFingerPrint, biometricEnabled)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    val hasPasscode = merge(mHasPasscode, pinEnabled)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Call this after enabling or disabling settings. The mutators below do not refresh the public
     * flows themselves.
     */
    fun updateState() {
        mUpdateState.value = Event(true)
    }

    /**
     * Clearing the code also turns fingerprint unlock off, so the fingerprint flag is not left on
     * after the passcode is removed.
     */
    fun disablePin() {
        passcodeStorage.putCode(null)
        disableBiometric()
    }

    fun disableBiometric() {
        passcodeStorage.putAllowFingerprint(false)
    }

    fun enableBiometric() {
        passcodeStorage.putAllowFingerprint(true)
    }

}
