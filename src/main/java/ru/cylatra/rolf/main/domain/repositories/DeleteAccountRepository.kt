/*
 * Deletes the user's profile through the API, sending an optional reason id and comment, and hands
 * the response's nullable data flag to execute as the result.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.DeleteAccountRequest

class DeleteAccountRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<Boolean?, DeleteAccountRepository.Params>() {

    override suspend fun run(params: Params): Flow<Resource<Boolean?>> {
        return execute {
            api.deleteProfile(DeleteAccountRequest(params.reasonId, params.comment)).data
        }
    }

    /**
     * Either field may be null; both go into the request body as they are.
     */
    data class Params(
        val reasonId: Int?,
        val comment: String?
    )
}
