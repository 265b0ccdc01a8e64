package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

/**
 * nextStepModel is null when there is no further step.
 */
data class SaveStepResponse(
    @SerializedName("isApplicationCompleted")
    val isApplicationCompleted: Boolean,
    @SerializedName("nextStepModel")
    val nextStepModel: SaveStepNextModelResponse?
)
