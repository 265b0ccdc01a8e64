/*
 * Retrofit contract for the sopep one-time code: request a code, then confirm it in a
 * ConfirmCodeRequest.
 */
package ru.cylatra.rolf.edm.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.edm.api.model.ConfirmCodeRequest

interface SopepApi {

    @POST("/api/v4/sopep/request-otp-code")
    suspend fun requestPhoneCallback(): BaseResponse<String>

    @POST("/api/v4/sopep/confirm-otp-code")
    suspend fun confirmCode(@Body confirmCodeRequest: ConfirmCodeRequest): BaseResponse<String>
}
