/*
 * Runs a phone-login screen. sendLogin requests an SMS code and, when the result is true, emits
 * the phone number on loginResult. checkAgrb asks the repository about the phone and publishes a
 * yes/no answer on isExistEsopd. agreeTerms merges consent flags into registerData. Both request
 * methods run inside launch and pass every Resource to handle. The event flows keep no replay, so
 * only collectors that are active at the time receive results.
 */
package ru.cylatra.rolf.authorization.ui.login.phone

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import ru.cylatra.rolf.authorization.repositories.EsopdCheckRequestRepository
import ru.cylatra.rolf.authorization.repositories.LoginSmsRequestRepository
import ru.cylatra.rolf.authorization.ui.register.RegisterData
import ru.cylatra.rolf.authorization.ui.register.phone.TermsConditions
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel

class LoginViewmodel @Inject constructor(
    private val loginRepository: LoginSmsRequestRepository,
    private val checkEsopdId: EsopdCheckRequestRepository

) : BaseViewModel() {

    /**
     * The one-slot buffer with DROP_OLDEST lets emit return without suspending. A value emitted
     * while nothing collects is lost, and a newer value replaces an unread one.
     */
    private val mIsExistEsopd = MutableSharedFlow<Boolean>(
        replay = 0, extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val isExistEsopd: SharedFlow<Boolean> = mIsExistEsopd.asSharedFlow()

    private val mRegisterData = MutableStateFlow<RegisterData?>(null)
    /**
     * Stays null until agreeTerms first runs.
     */
    val registerData: StateFlow<RegisterData?> = mRegisterData.asStateFlow()

    /**
     * Buffers like mIsExistEsopd and carries the phone number whose SMS request came back true.
     */
    private val loginEvent = MutableSharedFlow<String>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val loginResult: SharedFlow<String> = loginEvent.asSharedFlow()

    fun sendLogin(phone: String) {
        launch {

            // Every emission, Loading included, goes to handle first. Loading is then filtered out
            // so that analytics logs AuthSms only for non-Loading results. For example, Loading
            // followed by Success(true) logs AuthSms(true) once and emits the phone. A result
            // whose data is null or false emits nothing.
            loginRepository(LoginSmsRequestRepository.Params(phone))
                .onEach { handle(it) }
                .filter { it !is Resource.Loading }
                .onEach { analyticsTracker.logEvent(AnalyticsEvent.AuthSms(it is Resource.Success)) }
                .mapNotNull { it.data }
                .collect { if (it) loginEvent.emit(phone) }
        }
    }


    fun checkAgrb(phone: String) {
        launch {
            checkEsopdId(EsopdCheckRequestRepository.Params(phone))
                .collect {
                    // An AccountNotFounded failure emits nothing on isExistEsopd; every other
                    // failure emits false, and success emits the returned flag (a missing one as
                    // false).
                    handle(it, doOnError = { error ->
                        if (error.failure !is Failure.AccountNotFounded)
                            mIsExistEsopd.emit(false)
                    }, doOnSuccess = { result ->
                        mIsExistEsopd.emit(result.data == true)
                    })
                }
        }
    }


    fun agreeTerms(conditions: TermsConditions) {
        // While registerData is null, the consents start a fresh RegisterData.
        mRegisterData.value = (mRegisterData.value ?: RegisterData()).copy(
            advertisementGettingConsent = conditions.advertisementGettingConsent,
            consentToCommunicationsWithoutAds = conditions.consentToCommunicationsWithoutAds,
            consentToPersonalDataProcessing = conditions.consentToPersonalDataProcessing,
            consentToSendDataToThirdParty = conditions.consentToSendDataToThirdParty
        )
    }
}
