/*
 * One paint entry for a car area: a required areaId, plus a nullable areaName, valueFrom and
 * valueTo.
 */
package ru.cylatra.rolf.buyout.model.api.request

import com.google.gson.annotations.SerializedName

data class PaintSaveStepItem(
    @SerializedName(value = "areaName")
    val areaName: String?,
    @SerializedName(value = "areaId")
    val areaId: Int,
    @SerializedName(value = "valueFrom")
    val valueFrom: Int?,
    @SerializedName(value = "valueTo")
    val valueTo: Int?
)
