package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

/**
 * The technical characteristics step with its fields.
 */
data class TechnicalCharacteristicsResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("fields")
    val fields: List<BaseFieldResponse>,
    @SerializedName("type")
    val type: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("isCompleted")
    val isCompleted: Boolean,
    @SerializedName("isAvailable")
    val isAvailable: Boolean
)
