/*
 * Gson-mapped reply after saving a damage step: completion flag plus the next step's model.
 */
package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

data class DamageSaveStepResponse(
    @SerializedName("isApplicationCompleted")
    val isApplicationCompleted: Boolean,
    @SerializedName("nextStepModel")
    val nextStepModel: DamageNextStepModelResponse
)
