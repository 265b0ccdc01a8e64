/*
 * Exposes the authorization flag from AuthStorage as a flow, and wraps every emitted value in
 * Resource.Success.
 */
package ru.cylatra.rolf.main.domain.resources

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.storage.AuthStorage

class GetAuthStateRepository @Inject constructor(
    private val authStorage: AuthStorage
) : Repository2.NoConverter<Boolean, Any>() {

    /**
     * The params argument is ignored, so any value can be passed.
     */
    override suspend fun run(params: Any): Flow<Resource.Success<Boolean>> {
        return authStorage
            .isUserAuthorizedFlow()
            .map { Resource.Success(it) }
    }

}
