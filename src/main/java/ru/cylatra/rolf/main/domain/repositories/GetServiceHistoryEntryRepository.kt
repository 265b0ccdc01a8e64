/*
 * Requests one service history entry by a nullable integer id, running the call inside execute.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

class GetServiceHistoryEntryRepository @Inject constructor(internal val api: MainApiV3) :
    Repository2.NoConverter<ServiceHistoryEntry?, GetServiceHistoryEntryRepository.Params>() {

    override suspend fun run(params: Params) = api.run {
        execute {
            // A null id skips the request, and the block returns null instead.
            getServiceHistoryEntry(params.agId ?: return@execute null).data
        }
    }

    class Params(val agId: Int?)
}
