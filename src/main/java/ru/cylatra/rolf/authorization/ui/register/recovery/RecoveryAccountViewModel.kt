/*
 * Exposes the registration data and message passed in through saved state as flows, and on request
 * sends the stored phone number and an optional recover flag to the registration use case. It
 * collects the resulting stream and calls the success callback when a result reports true.
 */
package ru.cylatra.rolf.authorization.ui.register.recovery

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import ru.cylatra.rolf.authorization.repositories.RegisterUser
import ru.cylatra.rolf.authorization.ui.register.RegisterData
import ru.cylatra.rolf.core.mvvm.BaseViewModel

@HiltViewModel
class RecoveryAccountViewModel @Inject constructor(
    private val registerRepository: RegisterUser,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val registerData: StateFlow<RegisterData?> = savedStateHandle.getStateFlow("arg-recovery", null)
    val message: StateFlow<String?> = savedStateHandle.getStateFlow("argument-message", null)

    fun recoveryAccountOrRegister(
        isRecover: Boolean? = null, success: () -> Unit,
    ) {
        launch {
            // If no registration data or no phone was passed, nothing is sent and success is never
            // called.
            val phone = registerData.value?.phone ?: return@launch
            registerRepository(RegisterUser.Params(phone, isRecover)).collect {
                handleMultiple(it) {
                    // Only a data value of exactly true triggers success; false or null leaves the
                    // callback uncalled.
                    if (it.data == true) success.invoke()
                }
            }
        }
    }
}
