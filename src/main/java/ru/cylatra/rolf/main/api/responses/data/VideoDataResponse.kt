/*
 * Maps a video payload through Gson SerializedName keys identical to the property names; every
 * field, including the VideoItemResponse list, is nullable.
 */
package ru.cylatra.rolf.main.api.responses.data

import com.google.gson.annotations.SerializedName

data class VideoDataResponse (
    @SerializedName("brandId")
    val brandId : Int?,
    @SerializedName("startDate")
    val startDate : String?,
    @SerializedName("endDate")
    val endDate : String?,
    @SerializedName("dcId")
    val dcId: Int?,
    @SerializedName("videos")
    val videos : List<VideoItemResponse>?
)
