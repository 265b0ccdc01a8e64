/*
 * Response whose success flag is read from the JSON key isSuccess.
 */
package ru.cylatra.rolf.main.api.responses

import com.google.gson.annotations.SerializedName

data class AppMetricaResponse (
    @SerializedName("isSuccess")
    val isSuccess: Boolean
)
