/*
 * Gson-mapped opening schedule: an always-open flag plus a list of weekday intervals.
 */
package ru.cylatra.rolf.charging_point.api.model

import com.google.gson.annotations.SerializedName

data class OpeningTimesResponse(
    @SerializedName("alwaysOpen")
    val alwaysOpen: Boolean,
    @SerializedName("openHours")
    val openHours: List<OpenHoursResponse>,
)
