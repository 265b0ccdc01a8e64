/*
 * Top-level application body: client, dealType, priceExpectation and comment, plus a nested
 * SendApplicationFeedbackRequest under feedback. None of its fields may be null.
 */
package ru.cylatra.rolf.buyout.model.api.request

import com.google.gson.annotations.SerializedName

data class SendApplicationRequest(
    @SerializedName(value = "client")
    val client: String,
    @SerializedName(value = "dealType")
    val dealType: Int,
    @SerializedName(value = "priceExpectation")
    val priceExpectation: Int,
    @SerializedName(value = "comment")
    val comment: String,
    @SerializedName(value = "feedback")
    val feedback: SendApplicationFeedbackRequest
)
