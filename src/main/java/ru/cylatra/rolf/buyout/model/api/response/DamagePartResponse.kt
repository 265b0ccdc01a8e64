package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

/**
 * Same shape as DamageUnitResponse, one level down: unitId is the unit the part belongs to.
 */
data class DamagePartResponse(
    @SerializedName("partDamageId")
    val id: Int,
    @SerializedName("partDamageName")
    val name: String?,
    @SerializedName("unitDamageId")
    val unitId: Int
)
