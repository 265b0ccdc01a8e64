package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

/**
 * Returned both by get-current-application and create-application.
 */
data class CreateApplicationResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("carId")
    val carId: Int,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("isAllStepsCompleted")
    val isAllStepsCompleted: Boolean,
    @SerializedName("steps")
    val steps: List<ApplicationStepResponse>
)
