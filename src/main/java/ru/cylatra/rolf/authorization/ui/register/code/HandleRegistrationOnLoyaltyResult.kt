/*
 * Sends a loyalty-registration Resource to handle, with onRegistrationOnLoyaltySuccess receiving
 * the success case.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import ru.cylatra.rolf.core.data.Resource

internal suspend fun RegisterCodeViewmodel.handleRegistrationOnLoyaltyResult(resource: Resource<Unit?>) = handle(resource, doOnSuccess = this::onRegistrationOnLoyaltySuccess)
