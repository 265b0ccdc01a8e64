/*
 * Feedback section of an application: an integer time, one responseType, a responseTypes list and
 * a nullable email, each written under a key matching its name.
 */
package ru.cylatra.rolf.buyout.model.api.request

import com.google.gson.annotations.SerializedName

data class SendApplicationFeedbackRequest(
    @SerializedName(value = "time")
    val time: Int,
    @SerializedName(value = "responseType")
    val responseType: Int,
    @SerializedName(value = "responseTypes")
    val responseTypes: List<Int>,
    @SerializedName(value = "email")
    val email: String?
)
