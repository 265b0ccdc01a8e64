/*
 * Gson-mapped record pairing a vehicle VIN with its SberPay data, read from JSON keys "vin" and
 * "sberPay".
 */
package ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.api.model

import com.google.gson.annotations.SerializedName

import ru.cylatra.rolf.profile.features.entries.features.sale.model.SberPayData

data class PrepayInfo(
    @SerializedName("vin")
    val vin: String,
    @SerializedName("sberPay")
    val sberPayData: SberPayData
)
