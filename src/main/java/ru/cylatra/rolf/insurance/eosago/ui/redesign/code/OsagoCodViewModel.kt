/*
 * Runs a one-time-code confirmation screen for signing a policy, exposing a 180-second countdown
 * and the latest sign-policy response as state flows. sendCode submits the code and, only on a
 * successful response, fetches the agreement and passes it to the caller's callback. resend
 * restarts the countdown and requests a new agreement. The timer starts when the view model is
 * created and is cancelled in onCleared.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.code

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.SignPolicyResponse
import ru.cylatra.rolf.main.domain.repositories.CreateAgreement
import ru.cylatra.rolf.main.domain.repositories.GetAgreementLong
import ru.cylatra.rolf.main.domain.repositories.SignPolicyRepository
import ru.cylatra.rolf.main.model.Agreement

class OsagoCodViewModel @Inject constructor(
    private val signPolicy: SignPolicyRepository,
    private val createAgreement: CreateAgreement,
    private val getAgreementLong: GetAgreementLong
) : BaseViewModel() {

    private val mSignPolicyResponse: MutableStateFlow<SignPolicyResponse?> = MutableStateFlow(null)
    val signPolicyResponse: StateFlow<SignPolicyResponse?> = mSignPolicyResponse.asStateFlow()

    /**
     * Milliseconds left, starting at 180_000 so the full time shows before the first tick.
     */
    private val mRemainingTimeMillis = MutableStateFlow(180_000L)
    /**
     * Integer division gives whole seconds, e.g. 179_400 ms becomes 179; WhileSubscribed(0) stops
     * the mapping as soon as the last collector leaves.
     */
    val remainingTimeSeconds: StateFlow<Long> = mRemainingTimeMillis
        .map { it / 1000 }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), initialValue = mRemainingTimeMillis.value / 1000)

    /**
     * Lazy, so init and resend share one instance; onFinish forces 0 because the last tick need
     * not reach zero.
     */
    private val timer by lazy {
        object : CountDownTimer(180_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mRemainingTimeMillis.value = millisUntilFinished
            }

            override fun onFinish() {
                mRemainingTimeMillis.value = 0
            }
        }
    }


    init {
        timer.start()
    }

    fun sendCode(agreementRequestId: String, code: String, agreement: (agreement: Agreement) -> Unit) {
        launch {
            signPolicy.invoke(SignPolicyRepository.Params(agreementRequestId, code)).collect { response ->
                handle(response) {
                    // Set before the success check, so observers also see unsuccessful responses.
                    mSignPolicyResponse.value = it.data
                    it.data?.let {
                        // Null data or an unsuccessful result stops here without calling the
                        // callback.
                        if (it.success()) getAgreementFun(agreementRequestId, agreement)
                    }
                }
            }
        }
    }

    private fun getAgreementFun(agreementRequestId: String, agreement: (agreement: Agreement) -> Unit) {
        launch {
            getAgreementLong.invoke(GetAgreementLong.Params(agreementRequestId)).collect { response ->
                handle(response) {
                    it.data?.let { agreement(it) }
                }
            }
        }
    }

    fun resend(osagoId: String) {
        // Restarts the shared timer; the new request's result goes to handle with an empty block,
        // so nothing is stored.
        timer.start()
        launch {
            createAgreement.invoke(CreateAgreement.Params(osagoId)).collect { response ->
                handle(response) {}
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // CountDownTimer is not tied to viewModelScope, so it must be cancelled here to stop
        // further ticks.
        timer.cancel()
    }

}
