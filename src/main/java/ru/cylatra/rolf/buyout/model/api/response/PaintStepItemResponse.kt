/*
 * One painted area of a paint step, keyed by a required areaId, with a value range whose bounds
 * may each be absent.
 */
package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

data class PaintStepItemResponse(
    @SerializedName("areaName") val areaName: String?,
    @SerializedName("areaId") val areaId: Int,
    @SerializedName("valueFrom") val valueFrom: Int?,
    @SerializedName("valueTo") val valueTo: Int?,
)
