package ru.cylatra.rolf.authorization.ui.esopd.code

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.authorization.repositories.EsopdConfirmRepository
import ru.cylatra.rolf.authorization.repositories.EsopdSmsRequestRepository
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel

class EsopdCodeViewModel @Inject constructor(
    private val esopdSmsRequestRepository: EsopdSmsRequestRepository,
    internal val esopdConfirmRepository: EsopdConfirmRepository,
) : BaseViewModel() {
    private val mLogin: MutableStateFlow<String?> = MutableStateFlow(null)
    val login: StateFlow<String?> = mLogin.asStateFlow()

    /**
     * Has no replay, so a code sent while nothing collects result is dropped; a null code is
     * ignored further down.
     */
    private val code = MutableSharedFlow<String?>()
    /**
     * Requires submitLogin with a non-null login before the first code arrives. transformLatest
     * cancels a pending confirmation when a newer code is sent. Only successful resources pass,
     * and each is turned into the current login.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val result: Flow<String> = code
        .filterNotNull()
        .transformLatest { code ->
            emitAll(esopdConfirmRepository(EsopdConfirmRepository.Params(mLogin.value!!, code)))
        }
        .onEach(::handle)
        .filter { it is Resource.Success }
        .onEach { analyticsTracker.logEvent(AnalyticsEvent.AuthSms(isSuccessful = it is Resource.Success)) }
        .mapNotNull { mLogin.value }

    /**
     * Starts at the same 60_000 ms as the timer, so the screen shows the full wait before the
     * first tick.
     */
    internal val mRemainingTimeMillis = MutableStateFlow(60_000L)
    /**
     * Integer division truncates, e.g. 59_400 ms gives 59 seconds.
     */
    val remainingTimeSeconds = mRemainingTimeMillis
        .map { it / 1000 }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 60)

    // отсчёт до возможности повторной отправки смс
    internal val timer by lazy {
        // Counts down 60 seconds and ticks about once per second.
        object : CountDownTimer(60_000L, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                mRemainingTimeMillis.value = millisUntilFinished
            }

            override fun onFinish() {
                // onFinish sets the value to exactly zero, since the last tick may not reach it.
                mRemainingTimeMillis.value = 0L
            }
        }
    }

    init {
        // Starting here makes the countdown begin as soon as the view model is created.
        timer.start()
    }

    fun submitLogin(login: String?) {
        mLogin.value = login
    }

    fun sendCode(codeValue: String?) {
        launch {
            code.emit(codeValue)
        }
    }

    fun resend() {
        // Does nothing while no login has been submitted.
        mLogin.value?.also { login ->
            launch {
                esopdSmsRequestRepository(EsopdSmsRequestRepository.Params(login = login)).collect { resource ->
                    handle(resource) {
                        // CountDownTimer.start restarts from the full 60 seconds, which resets the
                        // resend countdown.
                        timer.start()
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops ticks from writing to the flow after the view model is cleared.
        timer.cancel()
    }
}
