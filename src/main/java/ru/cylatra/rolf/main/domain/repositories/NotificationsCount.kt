/*
 * Gets the notification count from the server. An authorized user gets the personal count, while
 * an anonymous user gets the count of broadcasts after the last stored notification timestamp.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.persistance.LastAnonymNotification
import ru.cylatra.rolf.main.persistance.LastAnonymNotificationDao
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Resource

class NotificationsCount @Inject constructor(
    private val lastNotificationDao: LastAnonymNotificationDao,
    private val user: ChatUser,
    private val authStorage: AuthStorage,
    private val api: MainApiV3
) : Repository2.NoConverter<Int?, Any?>() {

    override suspend fun run(params: Any?): Flow<Resource<Int?>> {
        return execute {
            // The anonymous branch makes no personal-count call; it looks up its timestamp by the
            // chat user's id.
            if (authStorage.isUserAuthorized()) {
                api.notificationsCount().data
            } else {
                // Anonymous users count broadcasts since the last stored notification timestamp
                val lastNotification =
                    lastNotificationDao.getById(user.id()) ?: LastAnonymNotification(user.id(), 0.0)
                api.broadcastNotificationsCount(lastNotification.timestamp).data
            }
        }
    }
}
