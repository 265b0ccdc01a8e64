/*
 * Marks the current chat user's chat as read up to a given moment through the API and emits
 * whether the server confirmed it, wrapped in a Resource flow.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3

class SetReadBefore @Inject constructor(private val api: MainApiV3, private val user: ChatUser) : Repository2.NoConverter<Boolean, SetReadBefore.Params>() {

    class Params(val timestamp: Long)

    override suspend fun run(params: Params): Flow<Resource<Boolean>> {
        /**
         * A null or false data field both yield false; for example, timestamp 1500 is sent as 2.
         */
        return execute {
            // Timestamp is in milliseconds; the API expects seconds, one past the given moment
            api.setChatReadBefore(user.id(), params.timestamp / 1000 + 1).data == true
        }
    }
}
