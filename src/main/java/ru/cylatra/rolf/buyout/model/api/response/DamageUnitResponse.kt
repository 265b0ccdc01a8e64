/*
 * Gson-mapped damage unit, tied to a damage type through typeId from JSON typeDamageId.
 */
package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

data class DamageUnitResponse(
    @SerializedName("unitDamageId")
    val id: Int,
    @SerializedName("unitDamageName")
    val name: String?,
    @SerializedName("typeDamageId")
    val typeId: Int
)
