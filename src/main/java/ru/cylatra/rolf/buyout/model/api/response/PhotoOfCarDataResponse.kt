package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

/**
 * The exterior or interior photo step; field entries may be null and keep their positions.
 */
data class PhotoOfCarDataResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("isCompleted")
    val isCompleted: Boolean,
    @SerializedName("isAvailable")
    val isAvailable: Boolean,
    @SerializedName("fields")
    val fields: List<FieldsOfPhotoOfCarResponse?>
)
