/*
 * Declares Retrofit endpoints for signup, sign-in, account restore and personal-data processing
 * consent. Each is a suspending POST that serialises its argument as the request body and returns
 * a BaseResponse. Signup and sign-in go in two steps: a request call answers with a Boolean, then
 * the matching confirm call answers with LoginDataResponse. Paths that begin with a slash resolve
 * from the host root and ignore any path in the base URL. The other paths are appended to the base
 * URL's path.
 */
package ru.cylatra.rolf.authorization.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.cylatra.rolf.authorization.model.api.EsopdSmsConfirmRequest
import ru.cylatra.rolf.authorization.model.api.EsopdSmsRequest
import ru.cylatra.rolf.authorization.model.api.LoginSmsConfirmRequest
import ru.cylatra.rolf.authorization.model.api.LoginSmsRequest
import ru.cylatra.rolf.authorization.model.api.PersonalProcessingDataEsopdCheck
import ru.cylatra.rolf.authorization.model.api.PersonalProcessingDataRequest
import ru.cylatra.rolf.authorization.model.api.RegisterConfirmRequest
import ru.cylatra.rolf.authorization.model.api.RegisterRequest
import ru.cylatra.rolf.authorization.model.api.RegisterRequestCallback
import ru.cylatra.rolf.authorization.model.api.RestoreConfirmRequest
import ru.cylatra.rolf.authorization.model.main.EsopdCheckResponse
import ru.cylatra.rolf.authorization.model.main.LoginDataResponse
import ru.cylatra.rolf.authorization.model.main.ProfileResponse
import ru.cylatra.rolf.core.data.BaseResponse

interface AuthApiV3 {

    /**
     * Sends the signup code by SMS, and registerSmsConfirm completes this route.
     */
    @POST("/api/v4/auth/signup/request-sms-code")
    suspend fun registerBySms(@Body body: RegisterRequest): BaseResponse<Boolean>

    /**
     * Starts signup through a phone callback instead of SMS. registerPhoneConfirm completes it
     * with the same RegisterConfirmRequest body.
     */
    @POST("/api/v4/auth/signup/request-phone-callback")
    suspend fun registerByPhone(@Body body: RegisterRequestCallback): BaseResponse<Boolean>

    @POST("/api/v4/auth/signup/confirm-sms-code")
    suspend fun registerSmsConfirm(@Body body: RegisterConfirmRequest): BaseResponse<LoginDataResponse>

    @POST("/api/v4/auth/signup/phone/confirm-code")
    suspend fun registerPhoneConfirm(@Body body: RegisterConfirmRequest): BaseResponse<LoginDataResponse>

    @POST("/api/v4/auth/signin/request-sms-code")
    suspend fun loginBySms(@Body body: LoginSmsRequest): BaseResponse<Boolean>

    /**
     * Unlike loginBySms, this sits under the login/phone path, and loginPhoneCallConfirm confirms
     * it.
     */
    @POST("/api/v4/auth/login/phone/request-phone-callback")
    suspend fun requestCall(@Body body: LoginSmsRequest): BaseResponse<Boolean>

    /**
     * Takes the same body as loginSmsConfirm but posts to a separate endpoint.
     */
    @POST("/api/v4/auth/signin/confirm-service-entry")
    suspend fun confirmServiceEntry(@Body body: LoginSmsConfirmRequest): BaseResponse<LoginDataResponse>

    @POST("/api/v4/auth/signin/confirm-sms-code")
    suspend fun loginSmsConfirm(@Body body: LoginSmsConfirmRequest): BaseResponse<LoginDataResponse>

    @POST("/api/v4/auth/login/phone/confirm-code")
    suspend fun loginPhoneCallConfirm(@Body body: LoginSmsConfirmRequest): BaseResponse<LoginDataResponse>

    /**
     * The path has no leading slash, so it resolves under the base URL's path, like the consent
     * calls below.
     */
    @POST("auth/restore")
    suspend fun restoreConfirm(@Body body: RestoreConfirmRequest): BaseResponse<LoginDataResponse>

    @POST("personal-data-processing-agreement/personal-data-processing-agreement-check")
    suspend fun sendPersonalProcessingDataAgreementCheck(
        @Body personalProcessingDataEsopdCheck: PersonalProcessingDataEsopdCheck
    ): BaseResponse<EsopdCheckResponse>

    @POST("personal-data-processing-agreement/personal-processing-data")
    suspend fun sendPersonalProcessingData(
        @Body personalProcessingDataRequest: PersonalProcessingDataRequest
    ): BaseResponse<ProfileResponse>

    /**
     * The consent SMS request and its confirmation both return a String payload, not login data.
     */
    @POST("personal-data-processing-agreement/request-sms-code")
    suspend fun esopdSmsRequest(@Body body: EsopdSmsRequest): BaseResponse<String>

    @POST("personal-data-processing-agreement/confirm-sms-code")
    suspend fun esopdConfirm(@Body body: EsopdSmsConfirmRequest): BaseResponse<String>

}
