package ru.cylatra.rolf.debug_menu

import ru.cylatra.rolf.main.api.responses.data.NotificationData

/**
 * json is the exact string parsed into notificationData; defaultMessage is the generated content.
 */
data class DebugPushPayload(
    val json: String,
    val defaultMessage: String,
    val notificationData: NotificationData,
) {
    /** The payload text the debug menu puts in its fields (and sends back as JSON). */
    override fun toString() = json
}
