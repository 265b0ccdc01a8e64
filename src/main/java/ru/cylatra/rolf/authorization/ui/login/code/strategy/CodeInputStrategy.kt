/*
 * Sends an entered code or requests a resend, with each typed Result.
 */
package ru.cylatra.rolf.authorization.ui.login.code.strategy

import ru.cylatra.rolf.core.data.Result

interface CodeInputStrategy<T, R> {

    suspend fun sendCode(code: String): Result<T>

    suspend fun resend(): Result<R>

}
