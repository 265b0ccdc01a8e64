package ru.cylatra.rolf.core.data

import com.google.gson.annotations.SerializedName

/**
 * The envelope every API answer comes in: the payload in data, a status and code, and an error
 * block when the server refused the request.
 */
data class BaseResponse<T>(
    @JvmField @SerializedName("status") val status: Int = 0,
    @JvmField @SerializedName("data") val data: T? = null,
    @JvmField @SerializedName("code") val code: Int = 0,
    @JvmField @SerializedName("error") val error: Error? = null,
    // Sent by the unauthenticated service request endpoint for the user it made
    @JvmField @SerializedName("internalUserId") val internalUserId: Long? = null
) {

    data class Error(
        @JvmField @SerializedName("message") val message: String? = null,
        @JvmField @SerializedName("code") val code: Int? = null,
        @JvmField @SerializedName("causedErrorDocumentId") val causedErrorDocumentId: Long? = null,
        @JvmField @SerializedName("isLoyaltyProgram") val isLoyaltyProgram: Boolean? = null
    )
}
