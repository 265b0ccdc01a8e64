package ru.cylatra.rolf.notification.ui

import ru.cylatra.rolf.main.api.responses.data.notification.Notifications

/**
 * Builds the separator between two neighbouring items of [NotificationViewModel].
 *
 */
class NotificationSeparatorMapper(
    private val model: NotificationViewModel
) {
    operator fun invoke(
        it: Notifications.Item,
        last: Notifications.Item?
    ): Notifications? {
        // Null when there is no previous item or it holds no notification. Otherwise the earlier
        // item builds the separator.
        return last?.item?.separator(it, model.dateUtils)
    }
}
