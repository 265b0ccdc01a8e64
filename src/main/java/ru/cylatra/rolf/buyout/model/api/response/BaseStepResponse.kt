package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

/**
 * The common part of every step: identity and state flags.
 */
data class BaseStepResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("isAvailable")
    val isAvailable: Boolean,
    @SerializedName("isCompleted")
    val isCompleted: Boolean
)
