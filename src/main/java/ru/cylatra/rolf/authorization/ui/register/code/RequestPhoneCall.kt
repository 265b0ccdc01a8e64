/*
 * Requests a phone call for the phone in RegisterData through registerUserByPhone, passing each
 * emitted Resource to handleRequestPhoneCallResult and suspending until the flow completes.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import ru.cylatra.rolf.authorization.repositories.RegisterUser
import ru.cylatra.rolf.authorization.ui.register.RegisterData

private suspend fun RegisterCodeViewmodel.requestPhoneCall(data: RegisterData) {
    registerUserByPhone.run(RegisterUser.Params(data.phone)).collect { handleRequestPhoneCallResult(it) }
}
