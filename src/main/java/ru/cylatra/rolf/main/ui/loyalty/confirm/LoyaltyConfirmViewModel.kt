/*
 * Runs a 60-second resend countdown from construction and exposes it as whole seconds, derives the
 * profile from the auth state, and confirms a loyalty code. Sending a code first confirms it, then
 * reloads the profile, and only then calls the success callback. Requesting a new code uses the
 * email of the currently held profile and restarts the countdown.
 */
package ru.cylatra.rolf.main.ui.loyalty.confirm

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.domain.repositories.LoyaltyConfirm
import ru.cylatra.rolf.main.domain.repositories.LoyaltyRegister
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository

class LoyaltyConfirmViewModel @Inject constructor(
    private val getAuthStateRepository: GetAuthStateRepository,
    internal val getProfileRepository: ProfileRepository,
    private val loyaltyConfirm: LoyaltyConfirm,
    private val loyaltyRegister: LoyaltyRegister,
) : BaseViewModel() {

    /**
     * Starts at 60000 so the countdown reads full time before the first tick arrives.
     */
    internal val mRemainingTimeMillis = MutableStateFlow(60000L)
    /**
     * Integer division floors the value, so 59400 ms shows as 59.
     */
    val remainingTimeSeconds = mRemainingTimeMillis.map { it / 1000 }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(0),
        initialValue = 60
    )
    internal val timer by lazy {
        object : CountDownTimer(60000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                mRemainingTimeMillis.value = millisUntilFinished
            }

            override fun onFinish() {
                // Sets zero explicitly because the last tick may report a value above zero.
                mRemainingTimeMillis.value = 0L
            }
        }
    }

    init {
        // The countdown begins as soon as the view model is created, before any view subscribes.
        timer.start()
    }

    val isAuthorized: StateFlow<Boolean> = flow {
        // Wrapping the call in flow defers the repository call until stateIn starts collecting;
        // mapNotNull then drops resources without data, so the value stays false until real data
        // arrives.
        emitAll(getAuthStateRepository(Unit))
    }.mapNotNull { it.data }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(0),
        initialValue = false
    )

    /**
     * transformLatest cancels an in-flight profile load whenever the auth state changes.
     */
    val profile: StateFlow<Profile?> = isAuthorized.transformLatest { authorized ->
        if (authorized) {
            emitAll(getProfileRepository(Any()))
        } else {
            // An unauthorized state clears the profile
            emitAll(flowOf(Resource.Success<Profile?>(null)))
        }
    }
        .onEach { handle(it) }
        .map { it.data }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(0),
            initialValue = null
        )

    fun send(code: String, success: () -> Unit) {
        launch {
            loyaltyConfirm(LoyaltyConfirm.Params(code))
                .collect { resource ->
                    handleMultiple(resource) {
                        // The profile is reloaded inside the confirmation handler, so success runs
                        // only after both requests are handled.
                        getProfileRepository(Any()).collect { resource ->
                            handleMultiple(resource) {
                                success()
                            }
                        }
                    }
                }
        }
    }

    fun repeatCode() {
        launch {
            // Reads the cached state value, so nothing is sent and the timer is not restarted
            // while no profile with an email has been loaded.
            val email = profile.value?.email ?: return@launch

            loyaltyRegister(LoyaltyRegister.Params(email))
                .collect { resource ->
                    handle(resource) {
                        timer.start()
                    }
                }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops further ticks from writing to the flow after the view model is cleared.
        timer.cancel()
    }
}
