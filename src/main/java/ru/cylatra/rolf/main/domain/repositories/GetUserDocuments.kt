/*
 * Fetches the user's documents with no parameters and wraps the call in Repository2's execute,
 * which returns it as a Flow of Resource.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.UserDocument
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Resource

class GetUserDocuments @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<List<UserDocument>?, Nothing?>() {

    override suspend fun run(params: Nothing?): Flow<Resource<List<UserDocument>?>> = execute {
        // The result is the response's data field, which may be null.
        api.getDocuments().data
    }
}
