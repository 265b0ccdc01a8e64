package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

/**
 * One stage of the application; ApplicationStepConverter drops it when the type is unknown.
 */
data class ApplicationStepResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("isAvailable")
    val isAvailable: Boolean,
    @SerializedName("isCompleted")
    val isCompleted: Boolean
)
