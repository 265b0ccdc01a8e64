/*
 * Gson body that carries the photo strings under the key photos.
 */
package ru.cylatra.rolf.buyout.model.api.request

import com.google.gson.annotations.SerializedName

data class PhotoOfCarModelRequest(
    @SerializedName(value = "photos")
    val photos: List<String>
)
