/*
 * Gson model of a paint step: its id, name and status flags, and the painted areas.
 */
package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

data class PaintStepDataResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("isCompleted") val isCompleted: Boolean,
    @SerializedName("isAvailable") val isAvailable: Boolean,
    @SerializedName("isFactoryPaint") val isFactoryPaint: Boolean?,
    @SerializedName("paints") val paints: List<PaintStepItemResponse>?,
)
