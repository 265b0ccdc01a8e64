/*
 * Requests an SMS login code for a phone number and reports whether the API accepted the request,
 * emitted as a Flow of Resource with no conversion step.
 */
package ru.cylatra.rolf.authorization.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.authorization.api.AuthApiV3
import ru.cylatra.rolf.authorization.model.api.LoginSmsRequest
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource

class LoginSmsRequestRepository @Inject constructor(
    private val api: AuthApiV3
) : Repository2.NoConverter<Boolean, LoginSmsRequestRepository.Params>() {

    class Params(
        val phone: String
    )

    override suspend fun run(params: Params): Flow<Resource<Boolean>> =
        execute {
            val body = LoginSmsRequest(
                phone = params.phone
            )
            /**
             * Both a null and a false data field yield false.
             */
            api.loginBySms(body).data == true
        }
}
