package ru.cylatra.rolf.notification.ui

import ru.cylatra.rolf.core.mvvm.Event

/**
 * Marks all notifications as read for [NotificationViewModel], handling errors in the view model.
 *
 */
class MarkAllFlatMap(
    private val model: NotificationViewModel
) {
    /**
     * The event's content is ignored. Any event marks all notifications as read.
     */
    suspend operator fun invoke(it: Event<*>) =
        model.markAllAsRead(Unit) { e -> model.handle(e) }
}
