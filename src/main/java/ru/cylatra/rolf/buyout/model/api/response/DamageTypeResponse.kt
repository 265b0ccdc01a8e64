/*
 * Gson-mapped damage type, with JSON typeDamageId and typeDamageName renamed to id and name.
 */
package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

data class DamageTypeResponse(
    @SerializedName("typeDamageId")
    val id: Int,
    @SerializedName("typeDamageName")
    val name: String?,
)
