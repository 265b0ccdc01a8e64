/*
 * Switches to Dispatchers.Main before handling a loyalty-registration result, so handle and its
 * success callback run on the main thread.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.cylatra.rolf.core.data.Resource

internal suspend fun RegisterCodeViewmodel.showRegistrationOnLoyaltyResult(resource: Resource<Unit?>) = withContext(Dispatchers.Main){
    handleRegistrationOnLoyaltyResult(resource)
}
