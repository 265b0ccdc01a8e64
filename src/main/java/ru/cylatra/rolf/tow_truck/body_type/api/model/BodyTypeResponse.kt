package ru.cylatra.rolf.tow_truck.body_type.api.model

import com.google.gson.annotations.SerializedName

/**
 * A car body type the tow truck can carry (`/api/v4/cartaxi/getBodyTypes`).
 */
data class BodyTypeResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
