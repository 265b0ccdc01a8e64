/*
 * Sends the submitted profile's email to LoyaltyRegister and exposes the data from a successful
 * response through loyaltyResult. submitProfile must be called before sendRequest.
 */
package ru.cylatra.rolf.main.ui.loyalty.dialog

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.LoyaltyResult
import ru.cylatra.rolf.main.domain.repositories.LoyaltyRegister

class LoyaltyViewModel @Inject constructor(
    private val loyaltyRegister: LoyaltyRegister
): BaseViewModel() {

    /**
     * Stays null until the first success. Only onSuccess is handled, so errors leave the last
     * value in place.
     */
    private val mLoyaltyResult = MutableStateFlow<LoyaltyResult?>(null)
    val loyaltyResult: StateFlow<LoyaltyResult?> = mLoyaltyResult.asStateFlow()

    private val mProfile = MutableStateFlow<Profile?>(null)

    fun submitProfile(profile: Profile?){
        mProfile.value = profile
    }

    fun sendRequest(){
        launch {
            // With no profile or no email, the coroutine ends without a request, and loyaltyResult
            // stays unchanged.
            val profile = mProfile.value?: return@launch
            val email = profile.email?: return@launch
            // Each emitted success overwrites the previous result.
            loyaltyRegister(LoyaltyRegister.Params(email)).collect{
                it.handle(
                    onSuccess = { success ->
                        mLoyaltyResult.value = success.data
                    }
                )
            }
        }
    }
}
