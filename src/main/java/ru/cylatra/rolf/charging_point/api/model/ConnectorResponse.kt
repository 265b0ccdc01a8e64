/*
 * Gson maps one connector of a charging point onto this class. Only evseId and description are
 * nullable, so only those two may be absent.
 */
package ru.cylatra.rolf.charging_point.api.model

import com.google.gson.annotations.SerializedName

data class ConnectorResponse(
    @SerializedName("id") val id: String,
    @SerializedName("evseId") val evseId: String?,
    @SerializedName("active") val active: Boolean,
    @SerializedName("connectorType") val connectorType: String,
    @SerializedName("description") val description: String?,
    @SerializedName("name") val name: String,
    @SerializedName("power") val power: Double,
    @SerializedName("rate") val rate: Double,
    @SerializedName("state") val state: String,
)
