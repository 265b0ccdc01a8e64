/*
 * Drives the code-confirmation step of a phone change. It holds the number and source given by
 * submitArguments, runs a 60-second countdown, and sends or resends codes through the two
 * repositories. submitArguments should run before sendCod or resend: resend does nothing while the
 * phone is null, and sendCod only sends for the PROFILE source. The timer writes milliseconds into
 * one flow, which is exposed as whole seconds. A confirmation handled in the success block is
 * published through confirmResult.
 */
package ru.cylatra.rolf.profile.features.edit.code

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.authorization.model.LoginData
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.domain.repositories.EditPhoneConfirmRepository
import ru.cylatra.rolf.main.domain.repositories.EditPhoneSendCodRepository
import ru.cylatra.rolf.profile.features.edit.phone.EditPhoneCodeSource
import ru.cylatra.rolf.user_activity.interactor.SendUserActivityInteractor

class ConfirmCodeViewModel @Inject constructor(
    private val editPhoneSendCodRepository: EditPhoneSendCodRepository,
    private val editPhoneConfirmRepository: EditPhoneConfirmRepository,
    private val sendUserActivityInteractor: SendUserActivityInteractor,
) : BaseViewModel() {

    /**
     * Defaults to PROFILE, so sendCod still sends if submitArguments never ran, but with a null
     * phone.
     */
    private var source: EditPhoneCodeSource = EditPhoneCodeSource.PROFILE

    private val mPhone = MutableStateFlow<String?>(null)
    val phone: StateFlow<String?> = mPhone.asStateFlow()

    private val mConfirmResult = MutableStateFlow<LoginData?>(null)
    val confirmResult: StateFlow<LoginData?> = mConfirmResult.asStateFlow()

    private val mRemainingTimeMillis = MutableStateFlow(60_000L)

    /**
     * Integer division drops the remainder: 59_400 ms shows as 59, and anything under 1000 ms
     * shows as 0.
     */
    val remainingTimeSeconds: StateFlow<Long> = mRemainingTimeMillis.map {
        it / 1000
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = 60L,
    )


    /**
     * Although lazy, it is created during construction because init starts it. resend reuses this
     * one instance, and start() counts again from the full 60 seconds.
     */
    private val timer by lazy {
        object : CountDownTimer(60_000L, 1000) {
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

    fun sendCod(code: String) {
        launch {
            when (source) {
                EditPhoneCodeSource.PROFILE -> {
                    editPhoneConfirmRepository(
                        EditPhoneConfirmRepository.Params(
                            phone = mPhone.value,
                            cod = code
                        )
                    ).collect { result ->

                        handle(result) {
                            // Until this runs, confirmResult keeps its initial null.
                            mConfirmResult.value = it.data
                        }

                    }
                }

                else -> {

                }
            }

        }
    }

    /**
     * Does nothing when no phone is set. Activity is reported and the countdown restarts only
     * inside the block passed to handle.
     */
    fun resend() {
        mPhone.value?.let { phone ->
            launch {
                editPhoneSendCodRepository(EditPhoneSendCodRepository.Params(phone)).collect { sendCodeResult ->
                    handle(sendCodeResult) {
                        sendUserActivityInteractor.sendUserActivity()
                        timer.start()
                    }
                }

            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the ticks so they no longer write into the flow after the ViewModel is cleared.
        timer.cancel()
    }

    /**
     * Both values are read later by sendCod and resend, so this call must come before them.
     */
    fun submitArguments(
        number: String?,
        source: EditPhoneCodeSource,
    ) {
        mPhone.value = number
        this.source = source
    }
}
