/*
 * Calls SopepApi and converts the responses with toResult. Both calls turn an EOFException into a
 * fixed Result instead of throwing it.
 */
package ru.cylatra.rolf.edm.repository

import java.io.EOFException

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResult
import ru.cylatra.rolf.edm.api.SopepApi
import ru.cylatra.rolf.edm.api.model.ConfirmCodeRequest

class SopepRepositoryImpl @Inject constructor(
    private val sopepApi: SopepApi
) : SopepRepository {
    override suspend fun confirmCode(verificationCode: String): Result<String> {
        return try {
            // The raw code string is wrapped in ConfirmCodeRequest before it is sent.
            val result = sopepApi.confirmCode(ConfirmCodeRequest(verificationCode))
            result.toResult()
        } catch (e: EOFException) {
            Result(0, "")
        }
    }

    override suspend fun requestPhoneCallback(): Result<String> {
        return try {
            val result = sopepApi.requestPhoneCallback()
            result.toResult()
        } catch (e: EOFException) {
            // Same handling as confirmCode: an EOFException becomes Result(0, "").
            Result(0, "")
        }
    }
}
