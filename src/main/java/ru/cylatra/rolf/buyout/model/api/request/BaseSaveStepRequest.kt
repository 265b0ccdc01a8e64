/*
 * Generic save-step body that pairs an id with a step-specific model payload.
 */
package ru.cylatra.rolf.buyout.model.api.request

import com.google.gson.annotations.SerializedName

data class BaseSaveStepRequest<T>(
    @SerializedName("id") val id: Int,
    @SerializedName("stepModel") val stepModel: T,
)
