/*
 * Drives the phone step of login. checkAgrb stores the phone in the shared RegisterData state,
 * asks the ESOPD repository whether this phone already accepted it, and then either emits
 * registerEvent or calls sendLogin. sendLogin requests an SMS code, logs one analytics result per
 * finished response, and emits the phone on loginResult when the data is true. The consent methods
 * only rewrite flags in the same RegisterData state, which the UI reads through registerData.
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
import kotlinx.coroutines.flow.update

import ru.cylatra.rolf.authorization.repositories.EsopdCheckRequestRepository
import ru.cylatra.rolf.authorization.repositories.LoginSmsRequestRepository
import ru.cylatra.rolf.authorization.ui.register.RegisterData
import ru.cylatra.rolf.authorization.ui.register.TermsConditions
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel

/**
 * ViewModel для вставки и проверки телефона
 *
 * @property checkEsopdId - Check ESOPD accepted status
 * @property loginRepository - Request sms code with phone
 */
class LoginPhoneViewModel @Inject constructor(
    private val loginRepository: LoginSmsRequestRepository,
    private val checkEsopdId: EsopdCheckRequestRepository
) : BaseViewModel() {
    private val mRegisterData: MutableStateFlow<RegisterData> =
        MutableStateFlow(RegisterData())
    val registerData: StateFlow<RegisterData> = mRegisterData.asStateFlow()

    /**
     * With replay 0, a collector that subscribes after an emit never sees it. One extra buffer
     * slot with DROP_OLDEST means emit never suspends and keeps only the newest unread phone.
     */
    private val loginEvent = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Смс-код успешно запрошен для телефона
     */
    val loginResult: SharedFlow<String> = loginEvent.asSharedFlow()

    private val mRegisterEvent = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Пользователь требует регистрации
     */
    val registerEvent: SharedFlow<String> = mRegisterEvent.asSharedFlow()

    /**
     * Отправка запроса на авторизацию на сервер
     *
     * @param phone - Телефон авторизуемого пользователя
     */
    fun sendLogin(phone: String) {
        launch {
            // handle sees every resource, including Loading. Analytics sees only non-Loading ones,
            // logging true for Success and false otherwise. For example, Loading followed by
            // Success(true) calls handle twice, logs AuthSms(true) once and emits the phone once.
            // Null data is dropped by mapNotNull, and false data emits nothing.
            loginRepository(LoginSmsRequestRepository.Params(phone))
                .onEach { handle(it) }
                .filter { it !is Resource.Loading }
                .onEach { analyticsTracker.logEvent(AnalyticsEvent.AuthSms(it is Resource.Success)) }
                .mapNotNull { it.data }
                .collect { if (it) loginEvent.emit(phone) }
        }
    }

    /**
     * Проверка того заключал ли уже человек ЭСОПД
     *
     * @param phone - Телефон пользователя для идентификации
     */
    fun checkAgrb(phone: String) {
        // The phone is saved before the request, so it stays in RegisterData even if the check
        // fails.
        mRegisterData.value = mRegisterData.value.copy(phone = phone)
        launch {
            checkEsopdId(EsopdCheckRequestRepository.Params(phone))
                .collect {
                    // isEsopdCheck is false on any failure, and also when a successful response
                    // carries null data.
                    handle(
                        resource = it,
                        doOnError = {
                            mRegisterData.value = mRegisterData.value.copy(isEsopdCheck = false)
                            if (it.failure is Failure.AccountNotFounded) {
                                // An unknown account goes to registration instead, so no SMS code
                                // is requested here.
                                mRegisterEvent.emit(phone)
                            } else {
                                // Any other failure still falls through to login, with
                                // isEsopdCheck already set to false above.
                                sendLogin(phone)
                            }
                        },
                        doOnSuccess = {
                            mRegisterData.value = mRegisterData.value.copy(isEsopdCheck = it.data ?: false)
                            sendLogin(phone)
                        }
                    )
                }
        }
    }

    /**
     * Copies all four consent flags from conditions, while phone and isEsopdCheck stay as they
     * were. update retries its lambda if another write lands in between.
     */
    fun agreeTerms(conditions: TermsConditions) {
        mRegisterData.update { current ->
            current.copy(
                advertisementGettingConsent = conditions.advertisementGettingConsent,
                consentToCommunicationsWithoutAds = conditions.consentToCommunicationsWithoutAds,
                consentToPersonalDataProcessing = conditions.consentToPersonalDataProcessing,
                consentToSendDataToThirdParty = conditions.consentToSendDataToThirdParty,
            )
        }
    }

    /**
     * Changes only the personal-data consent and leaves the three advertising-related flags alone.
     */
    fun agreeTermsPersonal() {
        mRegisterData.update { current ->
            current.copy(consentToPersonalDataProcessing = true)
        }
    }

    fun disAgreeTermsPersonal() {
        mRegisterData.update { current ->
            current.copy(consentToPersonalDataProcessing = false)
        }
    }

    /**
     * One user choice sets the three advertising and communication flags together; personal-data
     * consent is handled separately.
     */
    fun agreeTermsAds() {
        mRegisterData.update { current ->
            current.copy(
                consentToCommunicationsWithoutAds = true,
                advertisementGettingConsent = true,
                consentToSendDataToThirdParty = true,
            )
        }
    }

    /**
     * Mirrors agreeTermsAds by clearing the same three flags, leaving personal-data consent
     * unchanged.
     */
    fun disAgreeTermsAds() {
        mRegisterData.update { current ->
            current.copy(
                advertisementGettingConsent = false,
                consentToCommunicationsWithoutAds = false,
                consentToSendDataToThirdParty = false,
            )
        }
    }
}
