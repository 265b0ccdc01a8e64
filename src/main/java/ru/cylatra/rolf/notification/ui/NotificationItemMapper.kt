package ru.cylatra.rolf.notification.ui

import ru.cylatra.rolf.main.api.responses.data.notification.Notification
import ru.cylatra.rolf.main.api.responses.data.notification.Notifications

/**
 * Wraps a [Notification] into a list item for [NotificationViewModel].
 *
 */
class NotificationItemMapper {
    /**
     * Each notification becomes one item, with no filtering or merging here.
     */
    operator fun invoke(it: Notification) = Notifications.Item(it)
}
