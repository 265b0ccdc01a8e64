/*
 * Sends one social network link for the user to the API and emits the server's answer as a
 * nullable Boolean inside a Resource flow.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.SetSocialRequest

/**
 * The result type is nullable, so a missing data field reaches the caller as null instead of
 * false.
 */
class SetSocialRepository @Inject constructor(private val api: MainApiV3) : Repository2.NoConverter<Boolean?, SetSocialRepository.Params>() {

    class Params(val socialId: String, val socialNetwork: Int)

    override suspend fun run(params: Params): Flow<Resource<Boolean?>> {
        return execute {
            val request = SetSocialRequest(
                socialId = params.socialId,
                socialNetworkId = params.socialNetwork
            )
            api.setSocialLink(request).data
        }
    }
}
