/*
 * Marks a single notification, chosen by its string id, as read through MainApiV3, emitting the
 * response's nullable Boolean data as a Flow of Resource via execute.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3

class MarkAsRead @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<Boolean?, MarkAsRead.Params>() {

    override suspend fun run(params: Params): Flow<Resource<Boolean?>> {
        return execute { api.markAsReadNotification(params.id).data }
    }

    /**
     * The id is passed unchanged to markAsReadNotification.
     */
    class Params(val id: String)
}
