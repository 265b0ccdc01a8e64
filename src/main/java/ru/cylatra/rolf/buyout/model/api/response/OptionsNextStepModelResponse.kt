/*
 * Describes the step that follows a saved options step, as Gson parses it from JSON.
 */
package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

data class OptionsNextStepModelResponse(
    @SerializedName("isFactoryPaint") val isFactoryPaint: Boolean?,
    @SerializedName("damages") val damages: List<DamageStepItemResponse>?,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("isCompleted") val isCompleted: Boolean,
    @SerializedName("isAvailable") val isAvailable: Boolean,
)
