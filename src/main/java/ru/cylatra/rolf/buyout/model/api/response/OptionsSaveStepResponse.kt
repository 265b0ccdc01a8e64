/*
 * Gson result of saving an options step: whether the whole application is finished, and which step
 * comes next.
 */
package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

data class OptionsSaveStepResponse(
    @SerializedName("isApplicationCompleted") val isApplicationCompleted: Boolean,
    @SerializedName("nextStepModel") val nextStepModel: OptionsNextStepModelResponse,
)
