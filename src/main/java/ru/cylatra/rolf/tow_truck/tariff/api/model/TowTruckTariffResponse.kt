/*
 * Gson shape of one tariff from the price endpoint; the JSON key tariff fills the type property.
 */
package ru.cylatra.rolf.tow_truck.tariff.api.model

import com.google.gson.annotations.SerializedName

data class TowTruckTariffResponse(
    @SerializedName("id") val id: String,
    @SerializedName("price") val price: Int,
    @SerializedName("tariffName") val tariffName: String,
    @SerializedName("tariff") val type: String,
)
