/*
 * Removes a linked social network from the user's profile by sending the social id and network
 * code to the API, and returns the server's Boolean answer through the flow that execute builds.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.DeleteSocialRequest

/**
 * Класс осуществляет удаление соцсети из профиля пользователя
 *
 */
class DeleteSocialRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<Boolean?, DeleteSocialRepository.Params>() {

    /**
     * Only the response's data field is passed on, so a missing data value reaches the caller as a
     * null result.
     */
    override suspend fun run(params: Params): Flow<Resource<Boolean?>> {
        return execute {
            api.deleteSocialLink(
                DeleteSocialRequest(
                    params.socialId,
                    params.socialNetwork
                )
            ).data
        }
    }

    class Params(val socialId: String, val socialNetwork: Int)
}
