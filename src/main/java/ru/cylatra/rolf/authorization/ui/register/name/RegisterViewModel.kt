/*
 * Starts an SMS request for the phone in submitted registration data and exposes the stored data
 * once that request succeeds. register saves the data, then pushes the phone into registerEvent.
 * result turns each event into a repository call, passes every resource to handle, logs the
 * outcome of finished ones and emits only on success.
 */
package ru.cylatra.rolf.authorization.ui.register.name

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import ru.cylatra.rolf.authorization.repositories.RegisterUser
import ru.cylatra.rolf.authorization.ui.register.RegisterData
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event

class RegisterViewModel @Inject constructor(
    private val registerRepository: RegisterUser
) : BaseViewModel() {

    private val mRegisterData = MutableStateFlow(RegisterData())
    val registerData: StateFlow<RegisterData> = mRegisterData.asStateFlow()

    /**
     * Holds only the latest request. Because it is a StateFlow, a register call made before anyone
     * collects result is still picked up when collection starts.
     */
    private val registerEvent = MutableStateFlow<Event<String>?>(null)

    // Emits the current registration data once the SMS request for the phone succeeds
    val result: SharedFlow<RegisterData> = registerEvent
        .filterNotNull()
        .flatMapLatest { registerRepository(RegisterUser.Params(it.peekContent(), true)) }
        .onEach { handle(it) }
        .filter { it !is Resource.Loading }
        .onEach { analyticsTracker.logEvent(AnalyticsEvent.AuthSms(it is Resource.Success)) }
        .filter { it is Resource.Success }
        .mapNotNull { mRegisterData.value }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    fun register(registerData: RegisterData) {
        mRegisterData.value = registerData
        // The data is stored first so that result reads the new value on success. A null phone is
        // sent as an empty string.
        registerEvent.value = Event(registerData.phone ?: "")
    }
}
