package ru.cylatra.rolf.notification.ui

import ru.cylatra.rolf.main.domain.repositories.MarkAsRead

/**
 * Marks the notification with the given id as read for [NotificationViewModel].
 *
 */
class ReadFlatMap(
    private val model: NotificationViewModel
) {
    /**
     * The string is passed on as the id of the notification to mark.
     */
    suspend operator fun invoke(it: String) = model.markAsRead(MarkAsRead.Params(it))
}
