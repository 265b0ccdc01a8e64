/*
 * Keeps the registration form state for the phone step and runs the phone registration request.
 * submitRegisterData seeds the state, register stores the phone and queues it as an event, and
 * result turns that event into a repository call, logs its outcome and emits the updated data.
 * result is shared lazily, so no request runs until something collects it, and it replays nothing
 * to late collectors.
 */
package ru.cylatra.rolf.authorization.ui.register.phone

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.authorization.repositories.RegisterUser
import ru.cylatra.rolf.authorization.ui.register.RegisterData
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event

class RegisterPhoneViewmodel @Inject constructor(
    private val registerRepository: RegisterUser
) : BaseViewModel() {
    private val mRegisterData = MutableStateFlow<RegisterData?>(null)
    val registerData = mRegisterData.asStateFlow()

    private val registerEvent = MutableStateFlow<Event<String>?>(null)

    // Emits the registration data with the requested phone once the request succeeds
    val result = registerEvent
        .filterNotNull()
        .transformLatest {
            // transformLatest cancels an unfinished request when a new phone event arrives; every
            // resource the repository emits is forwarded.
            emitAll(
                registerRepository(
                    RegisterUser.Params(
                        phone = it.peekContent(),
                        true
                    )
                )
            )
        }
        .onEach(::handle)
        .filter { it !is Resource.Loading }
        .onEach {
            // Any finished resource other than Success, such as an error, is logged as
            // unsuccessful.
            val isSuccess = it is Resource.Success
            analyticsTracker.logEvent(
                AnalyticsEvent.AuthSms(
                    isSuccessful = isSuccess
                )
            )
        }
        .mapNotNull { it.data }
        .mapNotNull {
            val phone = registerEvent.value?.peekContent()
            // Clearing the event consumes it; filterNotNull drops the null, so the reset starts no
            // new request.
            registerEvent.value = null
            // If no data was submitted, this is null and a successful request emits nothing.
            mRegisterData.value?.copy(
                phone = phone.orEmpty()
            )
        }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    fun register(
        phone: String
    ) {
        // With no submitted data the copy stays null, yet the request is still sent.
        mRegisterData.value = mRegisterData.value?.copy(
            phone = phone
        )
        registerEvent.value = Event(phone)
    }

    fun submitRegisterData(
        data: RegisterData
    ) {
        mRegisterData.value = data
    }

    fun agreeTerms(conditions: TermsConditions) {
        // Does nothing until submitRegisterData has set data.
        mRegisterData.value = mRegisterData.value?.copy(
            consentToPersonalDataProcessing = conditions.consentToPersonalDataProcessing,
            advertisementGettingConsent = conditions.advertisementGettingConsent,
            consentToCommunicationsWithoutAds = conditions.consentToCommunicationsWithoutAds,
            consentToSendDataToThirdParty = conditions.consentToSendDataToThirdParty
        )
    }

    fun clearConditions() {
        mRegisterData.value = mRegisterData.value?.copy(
            consentToPersonalDataProcessing = false,
            advertisementGettingConsent = false,
            consentToCommunicationsWithoutAds = false,
            consentToSendDataToThirdParty = false
        )
    }
}
