/*
 * One damage entry in a damage save step. The type and unit ids are required, while the part,
 * work, name and photo values may be null.
 */
package ru.cylatra.rolf.buyout.model.api.request

import com.google.gson.annotations.SerializedName

data class DamageSaveStepItem(
    @SerializedName("partName") val partName: String?,
    @SerializedName("typeDamageId") val typeDamageId: Int,
    @SerializedName("unitDamageId") val unitDamageId: Int,
    @SerializedName("partDamageId") val partDamageId: Int?,
    @SerializedName("workDamageId") val workDamageId: Int?,
    @SerializedName("workDamageName") val workDamageName: String?,
    @SerializedName("photo") val photo: String?,
)
