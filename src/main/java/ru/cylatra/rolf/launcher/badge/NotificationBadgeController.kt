/*
 * Forwards badge requests to an optional injected callback; when the callback is null, every call
 * does nothing.
 */
package ru.cylatra.rolf.launcher.badge

import javax.inject.Inject
import ru.cylatra.rolf.main.api.responses.data.NotificationData

/**
 * Передаёт события счетчика уведомлений в [Callbacks], если он задан.
 */
class NotificationBadgeController @Inject constructor(
    private val callback: Callbacks?
) {

    fun incrementBadge(notification: NotificationData) {
        callback?.incrementBadge(notification)
    }

    fun removeMyRolfBadge() {
        callback?.removeMyRolfBadge()
    }

    fun refreshBadge() {
        callback?.refreshBadge()
    }

    /**
     * Receives the three forwarded events; each controller method calls the matching method here
     * and passes its arguments unchanged.
     */
    interface Callbacks {
        fun incrementBadge(notification: NotificationData)
        fun removeMyRolfBadge()
        fun refreshBadge()
    }
}
