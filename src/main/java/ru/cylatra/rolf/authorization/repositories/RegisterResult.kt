/*
 * Converted login data, which may be null, paired with the confirmed SMS code.
 */
package ru.cylatra.rolf.authorization.repositories

import ru.cylatra.rolf.authorization.model.LoginData

class RegisterResult(
    val data: LoginData?,
    val smsCode: String
)
