/*
 * Carries only the new phone number, with no code or device UUID.
 */
package ru.cylatra.rolf.main.api.requests

import com.galvevo.sdk.network.annotations.models.SerializedName

data class EditPhoneRequestCod (
    @SerializedName("newUserPhoneNumber")
    val newUserPhoneNumber: String
)
