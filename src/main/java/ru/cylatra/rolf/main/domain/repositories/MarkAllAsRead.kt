/*
 * Marks every notification as read via MainApiV3, emitting the response's nullable Boolean data as
 * a Flow of Resource.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3

class MarkAllAsRead @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<Boolean?, Any?>() {

    /**
     * params is never read, so null or any value may be passed.
     */
    override suspend fun run(params: Any?): Flow<Resource<Boolean?>> {
        return execute { api.markAsReadAllNotifications().data }
    }
}
