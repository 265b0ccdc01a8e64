/*
 * Wraps the paint entries; the Kotlin property damages is written under the JSON key paints.
 */
package ru.cylatra.rolf.buyout.model.api.request

import com.google.gson.annotations.SerializedName

data class PaintSaveStepModel(
    @SerializedName(value = "paints")
    val damages: List<PaintSaveStepItem>
)
