/*
 * Turns notifications for a saved search on or off by its string id via the v3 API, returning the
 * server's searches response as a flow of Resource values.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.SubscribeRequest
import ru.cylatra.rolf.main.api.responses.data.SearchesResponse

class SubscribeSearchNotificationsRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<SearchesResponse?, SubscribeSearchNotificationsRepository.Params>() {

    class Params(val id: String, val isSubscribed: Boolean)

    /**
     * The flag goes into SubscribeRequest exactly as given, and no current subscription state is
     * read first.
     */
    override suspend fun run(params: Params): Flow<Resource<SearchesResponse?>> =
        execute { api.subscribeSearchNotificationsNew(params.id, SubscribeRequest(params.isSubscribed)).data }
}
