/*
 * Gson-mapped opening interval: the weekdays it covers, plus its begin and end times kept as raw
 * strings.
 */
package ru.cylatra.rolf.charging_point.api.model

import com.google.gson.annotations.SerializedName

data class OpenHoursResponse(
    @SerializedName("weekday")
    val weekday: List<Int>,
    @SerializedName("interval_begin")
    val intervalBegin: String,
    @SerializedName("interval_end")
    val intervalEnd: String,
)
