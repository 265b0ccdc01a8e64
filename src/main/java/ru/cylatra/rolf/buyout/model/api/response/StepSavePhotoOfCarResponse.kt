package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

/**
 * SaveStepExteriorConverter falls back to an empty photo list when stepModel is null.
 */
data class StepSavePhotoOfCarResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("stepModel")
    val stepModel: ExteriorStepModelResponse?
)
