/*
 * Carries a list of photo strings, which may be absent (null).
 */
package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

data class ExteriorStepModelResponse (
    @SerializedName("photos")
    val photos: List<String>?
)
