/*
 * Requests a personal data consent SMS code for a login and yields the API's string data, which
 * may be null, as a Resource flow.
 */
package ru.cylatra.rolf.authorization.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.authorization.api.AuthApiV3
import ru.cylatra.rolf.authorization.model.api.EsopdSmsRequest
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource

class EsopdSmsRequestRepository @Inject constructor(
    private val api: AuthApiV3,
) : Repository2.NoConverter<
        String?,
        EsopdSmsRequestRepository.Params
        >() {

    class Params(val login: String)

    override suspend fun run(params: Params): Flow<Resource<String?>> {
        return execute {
            // The login is wrapped in an EsopdSmsRequest body, and only the data field of the
            // reply is returned.
            api.esopdSmsRequest(EsopdSmsRequest(params.login)).data
        }
    }
}
