/*
 * Gson request body that pairs an integer id with a stepModel holding the photo list.
 */
package ru.cylatra.rolf.buyout.model.api.request

import com.google.gson.annotations.SerializedName

data class ExteriorSaveStepModelRequest(
    @SerializedName(value = "id")
    val id: Int,
    @SerializedName(value = "stepModel")
    val stepModel: PhotoOfCarModelRequest
)
