/*
 * Runs loyalty registration for the given user id and passes each emitted Resource to
 * showRegistrationOnLoyaltyResult, suspending until the flow completes.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import ru.cylatra.rolf.main.domain.repositories.RegistrationInLoyalty

private suspend fun RegisterCodeViewmodel.registrationOnLoyalty(userId: Int) {
    registrationInLoyalty(RegistrationInLoyalty.Params(userId)).collect { showRegistrationOnLoyaltyResult(it) }
}
