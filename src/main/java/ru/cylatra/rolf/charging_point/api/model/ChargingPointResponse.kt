/*
 * Gson maps one charging point JSON object onto this class by its SerializedName keys. Each point
 * nests its connectors as ConnectorResponse items and its opening times as OpeningTimesResponse.
 * It also carries contacts and connector types as plain string lists.
 */
package ru.cylatra.rolf.charging_point.api.model

import com.google.gson.annotations.SerializedName

data class ChargingPointResponse(
    @SerializedName("active") val active: Boolean,
    @SerializedName("address") val address: String,
    @SerializedName("city") val city: String,
    @SerializedName("connectors") val connectors: List<ConnectorResponse>,
    @SerializedName("contacts") val contacts: List<String>,
    @SerializedName("description") val description: String,
    @SerializedName("id") val id: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("name") val name: String,
    @SerializedName("openingTimes") val openingTimes: OpeningTimesResponse,
    @SerializedName("uniqueConnectorTypes") val uniqueConnectorTypes: List<String>,
)
