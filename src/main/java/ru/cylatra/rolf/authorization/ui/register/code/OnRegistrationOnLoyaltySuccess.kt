/*
 * Receives successful loyalty registrations from handleRegistrationOnLoyaltyResult; its body
 * performs no action.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import ru.cylatra.rolf.core.data.Resource

internal fun RegisterCodeViewmodel.onRegistrationOnLoyaltySuccess(success: Resource.Success<Unit?>){

}
