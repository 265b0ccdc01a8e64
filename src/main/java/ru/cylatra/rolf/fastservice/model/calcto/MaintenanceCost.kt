/*
 * Gson model pairing a maintenance package name with its price, read from the JSON keys
 * packageName and packagePrice.
 */
package ru.cylatra.rolf.fastservice.model.calcto

import com.google.gson.annotations.SerializedName

data class MaintenanceCost(
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("packagePrice")
    val packagePrice: Long,
)
