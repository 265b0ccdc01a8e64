/*
 * Sends a phone-call request Resource to handle, with onPhoneCallRequested receiving the success
 * case.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import ru.cylatra.rolf.core.data.Resource

internal suspend fun RegisterCodeViewmodel.handleRequestPhoneCallResult(result: Resource<Boolean>) =
    handle(result, doOnSuccess = this::onPhoneCallRequested)
