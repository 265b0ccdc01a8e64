/*
 * Registers a user by phone through AuthApiV3. run passes the call to execute from
 * Repository2.NoConverter, which returns it as a Flow of Resource.
 */
package ru.cylatra.rolf.authorization.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.authorization.api.AuthApiV3
import ru.cylatra.rolf.authorization.model.api.RegisterRequestCallback
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource

class RegisterUserByPhone @Inject constructor(
    private val api: AuthApiV3
): Repository2.NoConverter<Boolean, RegisterUser.Params>() {

    override suspend fun run(params: RegisterUser.Params): Flow<Resource<Boolean>> {
        return execute {
            // A null data field counts as failure, so the result is true only when the server
            // sends exactly true.
            api.registerByPhone(RegisterRequestCallback(params.phone)).data == true
        }
    }
}
