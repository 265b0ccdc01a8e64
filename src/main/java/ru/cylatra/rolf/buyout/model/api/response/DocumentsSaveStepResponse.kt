/*
 * Holds a server reply made of an application-completed flag and the model of the next step.
 */
package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

data class DocumentsSaveStepResponse (
    @SerializedName("isApplicationCompleted")
    val isApplicationCompleted: Boolean,

    @SerializedName("nextStepModel")
    val nextStepModel: DocumentsNextStepModelResponse
)
