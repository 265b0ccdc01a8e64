/*
 * Sends a resend Resource to handle, with onResendSuccess receiving the success case.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import ru.cylatra.rolf.core.data.Resource

internal suspend fun RegisterCodeViewmodel.handleResendResult(resource: Resource<Boolean>) = handle(resource, doOnSuccess = this::onResendSuccess)
