package ru.cylatra.rolf.notification.ui

/**
 * Picks new notifications for tab 0 and read notifications otherwise.
 *
 */
class NotificationsSourceSwitch(
    private val model: NotificationViewModel
) {
    /**
     * Any index other than 0, including negative ones, selects read notifications.
     */
    operator fun invoke(it: Int) =
        if (it == 0) model.newNotifications else model.readNotifications
}
