/*
 * Bundles the new phone number, a code and a device UUID. Each field takes its wire key from a
 * SerializedName annotation in a separate network package, not Gson's.
 */
package ru.cylatra.rolf.main.api.requests

import com.galvevo.sdk.network.annotations.models.SerializedName

data class EditPhoneConfirm (
    @SerializedName("newUserPhoneNumber")
    val newUserPhoneNumber: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("deviceUUID")
    val deviceUUID: String
)
