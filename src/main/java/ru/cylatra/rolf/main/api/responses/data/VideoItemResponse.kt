/*
 * Describes one video entry decoded by Gson, with SerializedName keys matching each property. All
 * fields are nullable, so consumers must handle a missing id, url, count or likedUsers list.
 */
package ru.cylatra.rolf.main.api.responses.data

import com.google.gson.annotations.SerializedName

data class VideoItemResponse (
    @SerializedName("id")
    val id : String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url : String?,
    @SerializedName("deeplink")
    val deeplink : String?,
    @SerializedName("likeCount")
    val likeCount : Int?,
    @SerializedName("position")
    val position: Int?,
    @SerializedName("likedUsers")
    val likedUsers: List<String>?,
    @SerializedName("previewUrl")
    val previewUrl: String?
)
