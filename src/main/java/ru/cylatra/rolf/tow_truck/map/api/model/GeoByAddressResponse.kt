/*
 * One geocoding result as parsed from the server: a display name, a description text and the
 * point's latitude and longitude.
 */
package ru.cylatra.rolf.tow_truck.map.api.model

import com.galvevo.sdk.network.annotations.models.SerializedName

data class GeoByAddressResponse(
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
)
