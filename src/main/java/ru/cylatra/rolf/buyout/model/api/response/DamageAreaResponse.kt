package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

/**
 * A missing areaDamageId reads as 0; DamageAreasListConverter turns a null name into "".
 */
data class DamageAreaResponse(
    @SerializedName("areaDamageId")
    val areaDamageId: Int,
    @SerializedName("areaDamageName")
    val areaDamageName: String?
)
