/*
 * Damage step payload made of a factory-paint flag and a list of damage entries, both nullable.
 */
package ru.cylatra.rolf.buyout.model.api.request

import com.google.gson.annotations.SerializedName

data class DamageSaveStepModel(
    @SerializedName("isFactoryPaint") val isFactoryPaint: Boolean?,
    @SerializedName("damages") val damages: List<DamageSaveStepItem>?
)
