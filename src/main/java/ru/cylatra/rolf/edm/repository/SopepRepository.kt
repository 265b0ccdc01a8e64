/*
 * Confirms a verification code and requests a phone callback.
 */
package ru.cylatra.rolf.edm.repository

import ru.cylatra.rolf.core.data.Result

interface SopepRepository {
    suspend fun confirmCode(verificationCode: String): Result<String>
    suspend fun requestPhoneCallback(): Result<String>
}
