/*
 * Confirms a registration code and then sends the user's consent flags. Screens first submit
 * register data and a confirm type, then call sendCode; result turns each code into a confirmation
 * request, sends errors through handle and, on success, sends the consents with the returned SMS
 * code. The shared state in mRegisterData, confirmType and mRequestCallPhoneSuccess decides the
 * request parameters and which repository confirms the code. Without register data, sendCode,
 * resend and requestPhoneCall do nothing. The countdown timer is created and started on
 * construction and cancelled in onCleared.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import io.appmetrica.analytics.AppMetrica
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.authorization.repositories.AppMetricaRepository
import ru.cylatra.rolf.authorization.repositories.RegisterConfirmPhoneRepository
import ru.cylatra.rolf.authorization.repositories.RegisterConfirmRepository
import ru.cylatra.rolf.authorization.repositories.RegisterUser
import ru.cylatra.rolf.authorization.repositories.RegisterUserByPhone
import ru.cylatra.rolf.authorization.repositories.SendPersonalProcessingDataRepository
import ru.cylatra.rolf.authorization.ui.register.RegisterData
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.domain.repositories.RegistrationInLoyalty
import ru.cylatra.rolf.main.domain.repositories.SendProfilePromocodeRepository
import ru.cylatra.rolf.user_activity.interactor.SendUserActivityInteractor

class RegisterCodeViewmodel @Inject constructor(
    private val registerUser: RegisterUser,
    internal val registerUserByPhone: RegisterUserByPhone,
    private val registerConfirm: RegisterConfirmRepository,
    private val registerConfirmPhone: RegisterConfirmPhoneRepository,
    private val chatUser: ChatUser,
    private val sendPersonalProcessingDataRepository: SendPersonalProcessingDataRepository,
    private val sendUserActivityInteractor: SendUserActivityInteractor,
    private val appMetricaRepository: AppMetricaRepository,
    internal val registrationInLoyalty: RegistrationInLoyalty,
    private val sendProfilePromocodeRepository: SendProfilePromocodeRepository,
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    private var mCode: String? = null

    private val confirmType = MutableStateFlow<CodeConfirmType?>(null)
    private val mRegisterData = MutableStateFlow<RegisterData?>(null)
    /**
     * filterNotNull means observers never receive null; submitting null leaves the last non-null
     * value in place.
     */
    val registerData: LiveData<RegisterData> = mRegisterData.filterNotNull().asLiveData()

    internal val mRequestCallPhoneSuccess = MutableStateFlow(false)
    val requestCallPhoneSuccess: StateFlow<Boolean> = mRequestCallPhoneSuccess.asStateFlow()

    /**
     * With no replay, a code emitted while nothing collects result is dropped.
     */
    private val code = MutableSharedFlow<String?>()

    /**
     * transformLatest cancels a confirmation still in flight when a newer code arrives. Null
     * register data ends the transform without emitting, so that code yields no result.
     */
    val result: Flow<Profile> = code.filterNotNull().transformLatest {
        val data = mRegisterData.value ?: return@transformLatest
        val params = RegisterConfirmRepository.Params(
            data.phone,
            data.firstName,
            data.lastName,
            it,
            confirmType.value
        )

        // After a successful call request the code is confirmed through the phone-call repository
        if (mRequestCallPhoneSuccess.value.not()) {
            emitAll(registerConfirm(params))
        } else {
            emitAll(registerConfirmPhone(params))
        }
    }
        .onEach {
            handle(resource = it)
            // Besides the generic handling, a fraud failure is logged as an analytics event with
            // the chat user id and the phone, which may be null.
            if (it is Resource.Error && it.failure is Failure.RegistrationFraud) {
                analyticsTracker.logEvent(AnalyticsEvent.RegistrationFraud(chatUser.id(), mRegisterData.value?.phone))
            }
        }
        .filter { it is Resource.Success }
        .onEach {
            // The AppMetrica device id is sent only for the Register confirm type.
            if (confirmType.value != CodeConfirmType.Register)
                return@onEach

            val deviceId = AppMetrica.getUuid(context) ?: "sdk null uuid"
            // collect suspends until the repository flow completes, so the profile moves on only
            // after this request finishes.
            appMetricaRepository(AppMetricaRepository.Params(deviceId)).collect()
        }
        .mapNotNull { it.data }
        .transformLatest {
            val data = mRegisterData.value ?: return@transformLatest

            emitAll(
                sendPersonalProcessingDataRepository(
                    SendPersonalProcessingDataRepository.Params(
                        advertisementGettingConsent = data.advertisementGettingConsent,
                        consentToCommunicationsWithoutAds = data.consentToCommunicationsWithoutAds,
                        consentToPersonalDataProcessing = data.consentToPersonalDataProcessing,
                        consentToSendDataToThirdParty = data.consentToSendDataToThirdParty,
                        smsCode = it.smsCode
                    )
                )
            )
        }
        .onEach { handle(resource = it) }
        .filter { it is Resource.Success }
        .mapNotNull { it.data }

    /**
     * The countdown starts at 60000 ms and is driven by RegisterCodeViewmodelTimer.
     */
    internal val mRemainingTimeMillis =
        MutableStateFlow<Long>(60000L)

    /**
     * toSeconds truncates, so 59999 ms shows as 59 and 999 ms as 0. The initial 60 matches the
     * 60000 ms start value.
     */
    val remainingTimeSeconds: StateFlow<Long> = mRemainingTimeMillis.map {
        TimeUnit.MILLISECONDS.toSeconds(it)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        60L
    )

    /**
     * lazy delays construction until init reads it, when all property initializers above have run.
     */
    internal val timer by lazy { RegisterCodeViewmodelTimer(this) }

    init {
        timer.start()
    }

    fun registrationOnLoyalty(userId: Int) {
        // The job runs on GlobalScope, so clearing the view model does not cancel it.
        GlobalScope.launch(Dispatchers.IO) {
            launch {
                registrationInLoyalty(RegistrationInLoyalty.Params(userId)).collect()
            }
        }
    }

    /**
     * The phone-call request reuses RegisterUser.Params, carrying only the phone.
     */
    fun requestPhoneCall() {
        // This does nothing without register data.
        val registerData = mRegisterData.value ?: return
        launch {
            launch {
                registerUserByPhone(
                    RegisterUser.Params(registerData.phone)
                )
                    .collect { handleRequestPhoneCallResult(it) }
            }
        }
    }

    /**
     * The raw value is kept in mCode. Null is emitted too, but result drops it.
     */
    fun sendCode(codeValue: String?) {
        mCode = codeValue
        launch {
            this@RegisterCodeViewmodel.code.emit(codeValue)
        }
    }

    fun submitRegisterData(data: RegisterData?) {
        mRegisterData.value = data
    }

    fun submitConfirmType(codeConfirmType: CodeConfirmType?) {
        confirmType.value = codeConfirmType
    }

    /**
     * Needs both register data and a phone. Once a phone-call request has succeeded, resend
     * repeats the call instead of asking registerUser again.
     */
    fun resend() {
        val data = mRegisterData.value ?: return
        val phone = data.phone ?: return
        if (requestCallPhoneSuccess.value) {
            requestPhoneCall()
            return
        }

        launch {
            registerUser(RegisterUser.Params(phone)).collect { handleResendResult(it) }
        }
    }

    fun sendProfilePromocode() {
        // This reads the LiveData value, which asLiveData fills only while the LiveData has an
        // active observer. Without one it can be null, and nothing is sent.
        registerData.value
            ?.let { data ->
                data.promocode?.let { code ->
                    if (code.isBlank())
                        // A blank promocode is skipped, and so is a null one.
                        return@let

                    GlobalScope.launch(Dispatchers.IO) {
                        // The send waits 500 ms and runs on GlobalScope, so it can outlive the
                        // view model.
                        delay(500)

                        sendProfilePromocodeRepository(
                            SendProfilePromocodeRepository.Params(code, 1)
                        )
                            .collect(SendProfilePromocodeCollector(this@RegisterCodeViewmodel))
                    }
                }
            }
    }

    override fun onCleared() {
        super.onCleared()

        // Stops the countdown so it does not keep updating mRemainingTimeMillis after the view
        // model is cleared.
        timer.cancel()
    }
}
