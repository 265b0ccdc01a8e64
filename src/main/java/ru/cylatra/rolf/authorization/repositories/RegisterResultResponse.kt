/*
 * Raw result of an SMS confirm call: the API login data, which may be null, plus the code sent.
 */
package ru.cylatra.rolf.authorization.repositories

import ru.cylatra.rolf.authorization.model.main.LoginDataResponse

class RegisterResultResponse(
    val data: LoginDataResponse?,
    val smsCode: String
)
