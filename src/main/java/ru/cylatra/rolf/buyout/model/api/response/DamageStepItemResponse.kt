/*
 * Gson-mapped record of one damage within a damage step.
 */
package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

/**
 * Only the part and work ids, the names and the photo are nullable; the type and unit ids are
 * required Ints.
 */
data class DamageStepItemResponse(
    @SerializedName("partName")
    val partName: String?,
    @SerializedName("typeDamageId")
    val typeDamageId: Int,
    @SerializedName("unitDamageId")
    val unitDamageId: Int,
    @SerializedName("partDamageId")
    val partDamageId: Int?,
    @SerializedName("workDamageId")
    val workDamageId: Int?,
    @SerializedName("workDamageName")
    val workDamageName: String?,
    @SerializedName("photo")
    val photo: String?
)
