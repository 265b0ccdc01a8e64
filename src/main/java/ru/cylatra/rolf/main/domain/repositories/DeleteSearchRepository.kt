/*
 * Deletes a saved search by its string id on the server. Only when the response data is true does
 * it also drop that search from the app-wide search manager.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.cylatra.rolf.App
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3

class DeleteSearchRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<Boolean?, DeleteSearchRepository.Params>() {

    /**
     * Builds the flow by hand, so any API exception ends as Success(false) and never as an error
     * resource.
     */
    override suspend fun run(params: Params): Flow<Resource<Boolean?>> = flow {
        val data = try {
            val response = api.deleteSearch(params.id)
            response.data
        } catch (e: Exception) {
            emit(Resource.Success(false))
            // Returning here skips both the later emit and the manager cleanup, so a failed call
            // leaves the local search list unchanged.
            return@flow
        }

        // This is emitted before the cleanup runs. A null data field is emitted as null and, like
        // false, skips the cleanup.
        emit(Resource.Success(data))

        if (data == true) {
            App.searchesManager.removeCurrentSearchById(params.id)
        }
    }

    class Params(
        val id: String,
        val isLocal: Boolean
    )
}
