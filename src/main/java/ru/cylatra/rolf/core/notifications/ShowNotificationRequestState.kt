/*
 * The three outcomes ShowNotificationsFlow can publish for a notification prompt.
 */
package ru.cylatra.rolf.core.notifications

enum class ShowNotificationRequestState {
    SHOW_NOTIFICATION_PERMISSION_REQUEST,
    SHOW_CUSTOM_REQUEST,
    NO_REQUEST
}
