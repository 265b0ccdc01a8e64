/*
 * Requests one service history entry by its string id and passes it through execute unchanged,
 * with no result conversion.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

class GetServiceHistoryByHid @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<ServiceHistoryEntry?, GetServiceHistoryByHid.Params>() {

    /**
     * Yields null when the response has no data.
     */
    override suspend fun run(params: GetServiceHistoryByHid.Params) = execute { api.getServiceHistoryEntryHid(params.agId).data }

    class Params(val agId: String)
}
