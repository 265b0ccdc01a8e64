/*
 * Gson-mapped description of one damage step: its id, name, type, completion and availability
 * flags, an optional factory-paint flag and its recorded damages.
 */
package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

data class DamageStepDataResponse(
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
    @SerializedName("isFactoryPaint")
    val isFactoryPaint: Boolean?,
    @SerializedName("damages")
    val damages: List<DamageStepItemResponse>
)
