/*
 * One recorded debug push; its type and title are copied from the notification data when it is
 * built, and a null title becomes an empty string.
 */
package ru.cylatra.rolf.debug_menu

import ru.cylatra.rolf.main.api.responses.data.NotificationData

data class DebugPushHistoryEntry(
    val id: Long,
    val timestampMillis: Long,
    val notificationData: NotificationData,
    val message: String?,
    val rawPayload: String? = null,
) {
    val type: Int = notificationData.type
    val title: String = notificationData.title ?: ""
}
