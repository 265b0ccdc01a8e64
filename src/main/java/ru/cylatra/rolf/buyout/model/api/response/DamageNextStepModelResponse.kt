package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

/**
 * The step that follows damage (paintwork), with the paints already saved; paints may be null.
 */
data class DamageNextStepModelResponse(
    @SerializedName("paints")
    val paints: List<PaintStepItemResponse>?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("isCompleted")
    val isCompleted: Boolean,
    @SerializedName("isAvailable")
    val isAvailable: Boolean
)
