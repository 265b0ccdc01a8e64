package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

/**
 * One selectable option; ids are strings on the server side.
 */
data class ContentInfoResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("isSelected") val isSelected: Boolean,
)
