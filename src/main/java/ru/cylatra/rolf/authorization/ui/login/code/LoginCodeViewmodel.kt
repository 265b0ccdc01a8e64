/*
 * Drives a login screen where the user confirms a phone number with a code, using one of two
 * routes. Until a phone call request succeeds, codes and resends go through the injected strategy.
 * After a successful request, codes are confirmed through the call repository and resends request
 * another call. submitPhone resets the route flag, and requestPhoneCall sets it. A shared
 * 60-second countdown publishes the remaining whole seconds. Outcomes are emitted as one-shot
 * Event values.
 */
package ru.cylatra.rolf.authorization.ui.login.code

import android.os.CountDownTimer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Singleton
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.cylatra.rolf.authorization.repositories.LoginPhoneCallConfirmRepository
import ru.cylatra.rolf.authorization.repositories.LoginPhoneCallRequestRepository
import ru.cylatra.rolf.authorization.ui.login.code.strategy.CodeInputStrategy
import ru.cylatra.rolf.core.BaseResultHolder
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.user_activity.interactor.SendUserActivityInteractor
import timber.log.Timber

class LoginCodeViewmodel @Inject constructor(
    private val codeInputResultHolder: CodeInputResultHolder,
    private val sendUserActivityInteractor: SendUserActivityInteractor,
    private val requestPhoneCall: LoginPhoneCallRequestRepository,
    private val sendPhoneCodeConfirm: LoginPhoneCallConfirmRepository,
) : BaseViewModel() {

    /**
     * Must be set before sendCode or resend use the strategy route. While it is null, sendCode
     * emits false and resend only toggles loading.
     */
    var strategy: CodeInputStrategy<*, *>? = null
    private val mPhone = MutableStateFlow<String?>(null)
    /**
     * Nulls are filtered out, so observers only ever receive phone numbers that were actually
     * submitted.
     */
    val phone = mPhone.filterNotNull().asLiveData()
    val result = MutableStateFlow<Event<Boolean>?>(null)

    private val mRemainingTimeMillis = MutableStateFlow<Long>(RESEND_TIMEOUT_MS)
    /**
     * Integer division truncates the value, so 59_400 ms shows as 59. The flow begins at 60 and is
     * only kept updated while it has subscribers.
     */
    val remainingTimeSeconds: StateFlow<Long> = mRemainingTimeMillis
        .map { it / 1000 }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            RESEND_TIMEOUT_MS / 1000
        )

    private val mRequestCallPhoneSuccess = MutableStateFlow<Boolean>(false)
    val requestCallPhoneSuccess = mRequestCallPhoneSuccess.asStateFlow()
    /**
     * Being lazy, one CountDownTimer is created and reused. Each start() call restarts the
     * countdown from the full 60 seconds.
     */
    private val timer by lazy {
        object : CountDownTimer(RESEND_TIMEOUT_MS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mRemainingTimeMillis.value = millisUntilFinished
            }

            override fun onFinish() {
                // The last tick can arrive above zero, so finishing sets the remaining time to
                // exactly 0.
                mRemainingTimeMillis.value = 0L
            }
        }
    }

    fun submitPhone(login: String?) {
        // A newly submitted phone falls back to the strategy route until a call is requested again
        // for it.
        mRequestCallPhoneSuccess.value = false
        mPhone.value = login
    }

    fun sendCode(codeValue: String?) {
        if (codeValue != null) {
            // On the call route, success means the response carries data. Unlike the strategy
            // route, this path neither sends user activity nor pushes the code into the holder.
            if (mRequestCallPhoneSuccess.value) {
                launch {
                    sendPhoneCodeConfirm(
                        LoginPhoneCallConfirmRepository.Params(
                            phone = phone.value,
                            code = codeValue
                        )
                    ).collect { resource ->
                        handle(resource) {
                            result.value = Event(it.data != null)
                        }
                    }
                }
            } else {
                launch {
                    mLoading.value = true
                    try {
                        val response = strategy?.sendCode(codeValue)
                        if (response == null) {
                            result.value = Event(false)
                        } else {
                            // status 0 with no error means the code was accepted
                            val phoneConfirmed =
                                response.error == null && response.status == 0

                            // A rejected code is passed to the default error handler before false
                            // is emitted.
                            if (!phoneConfirmed) {
                                handleErrorByDefault(response.error)
                            }

                            result.value = Event(phoneConfirmed)
                            // The activity report and the result push happen only for a confirmed
                            // code, and only after the result has been emitted.
                            if (phoneConfirmed) {
                                sendUserActivityInteractor.sendUserActivity()
                                codeInputResultHolder.pushResult(codeValue)
                            }
                        }
                    } catch (e: CancellationException) {
                        Timber.e(e)
                    } catch (e: Throwable) {
                        Timber.e(e)
                        handleErrorByDefault(e)
                    } finally {
                        mLoading.value = false
                    }
                }
            }
        }
    }

    fun requestPhoneCall() {
        val phoneString = mPhone.value
        if (phoneString != null) {
            launch {
                launch {
                    requestPhoneCall.run(LoginPhoneCallRequestRepository.Params(phone = phoneString))
                        .collect { resource ->
                            handle(resource) {
                                // Only an explicit true starts the countdown and switches sendCode
                                // and resend to the call route. A false or null value leaves both
                                // unchanged.
                                if (it.data == true) {
                                    timer.start()
                                    mRequestCallPhoneSuccess.value = true
                                }
                            }
                        }
                }
            }
        }
    }

    fun resend() {
        // Once a call has been requested, resending means requesting another call rather than
        // asking the strategy.
        if (requestCallPhoneSuccess.value) {
            requestPhoneCall()
        } else {
            if (mPhone.value != null) {
                launch(){
                    mLoading.value = true
                    try {
                        val resultOfResend = strategy?.resend()
                        if (resultOfResend != null) {
                            // The countdown restarts only when handleErrorByDefault returns true
                            // for the resend error. A null result skips this step entirely.
                            if (handleErrorByDefault(resultOfResend.error)) {
                                timer.start()
                            }
                        }
                    } catch (e: CancellationException) {
                        Timber.e(e)
                    } catch (e: Throwable) {
                        Timber.e(e)
                        handleErrorByDefault(e)
                    } finally {
                        mLoading.value = false
                    }
                }
            }
        }
    }

    fun startLimitTimer() {
        // Starts, or restarts, the shared countdown at 60 seconds without making any request.
        timer.start()
    }

    override fun onCleared() {
        super.onCleared()
        mRequestCallPhoneSuccess.value = false
        // Cancelling the timer stops further ticks from writing into this ViewModel's flows once
        // it is cleared.
        timer.cancel()
    }

    /**
     * Singleton scope makes every injection share one holder, which receives each code confirmed
     * on the strategy route.
     */
    @Singleton
    class CodeInputResultHolder @Inject constructor() : BaseResultHolder<String>()

    private companion object {
        const val RESEND_TIMEOUT_MS = 60_000L
    }
}
