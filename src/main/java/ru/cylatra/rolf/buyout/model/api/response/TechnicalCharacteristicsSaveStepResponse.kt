package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

/**
 * Saving technical characteristics returns the documents step that comes next.
 */
data class TechnicalCharacteristicsSaveStepResponse(
    @SerializedName("isApplicationCompleted")
    val isApplicationCompleted: Boolean,
    @SerializedName("nextStepModel")
    val nextStepModel: DocumentsStepDataResponse
)
