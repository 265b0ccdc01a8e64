package ru.cylatra.rolf.debug_menu

import ru.cylatra.rolf.main.api.responses.data.NotificationData

/**
 * json is the exact string parsed into notificationData; defaultMessage is the generated content.
 */
data class DebugPushPayload(
    val json: String,
    val defaultMessage: String,
    val notificationData: NotificationData,
)
