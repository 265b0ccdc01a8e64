/*
 * Wraps a single notification in a Notifications.Item; it is suspend but does no suspending work.
 */
package ru.cylatra.rolf.notification.ui

import ru.cylatra.rolf.main.api.responses.data.notification.Notification
import ru.cylatra.rolf.main.api.responses.data.notification.Notifications

internal suspend fun toNotificationItem(notification: Notification): Notifications.Item {
    return Notifications.Item(notification)
}
