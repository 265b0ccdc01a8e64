/*
 * Request body holding only the car id, serialized as carId.
 */
package ru.cylatra.rolf.buyout.model.api.request

import com.google.gson.annotations.SerializedName

data class CreateApplicationRequest(
    @SerializedName("carId") val carId: Int,
)
