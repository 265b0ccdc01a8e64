/*
 * Holds one option group that Gson parses from JSON, with optional subsections and a required list
 * of content entries.
 */
package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

data class OptionsInfoResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("subsections") val subsections: List<SubsectionResponse>?,
    @SerializedName("content") val content: List<ContentInfoResponse>,
)
