/*
 * Gson-mapped damage work item, tied to a damage type through typeId from JSON typeDamageId.
 */
package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

data class DamageWorkResponse(
    @SerializedName("workDamageId")
    val id: Int,
    @SerializedName("workDamageName")
    val name: String?,
    @SerializedName("typeDamageId")
    val typeId: Int
)
