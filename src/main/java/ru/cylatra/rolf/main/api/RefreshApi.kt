/*
 * Exchanges a refresh token for new login data. It returns a Call rather than suspending, so the
 * caller can run it synchronously with execute().
 */
package ru.cylatra.rolf.main.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import ru.cylatra.rolf.authorization.model.main.LoginDataResponse
import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.main.api.requests.RefreshTokenRequest

interface RefreshApi {

    @POST("auth/token/refresh")
    fun refreshToken(
        @Body refreshTokenRequest: RefreshTokenRequest
    ): Call<BaseResponse<LoginDataResponse>>

}
