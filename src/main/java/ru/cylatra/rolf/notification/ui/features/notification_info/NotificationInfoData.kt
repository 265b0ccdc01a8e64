/*
 * JSON payload of a notification's data string, parsed by Gson; every field is nullable since keys
 * may be absent.
 */
package ru.cylatra.rolf.notification.ui.features.notification_info

import com.google.gson.annotations.SerializedName

data class NotificationInfoData(
    @SerializedName("ImageUrl")
    val imageUrl: String?,
    @SerializedName("Type")
    val type: Int?,
    @SerializedName("NotificationId")
    val NotificationId: String?,
    @SerializedName("Content")
    val content: String?
)
