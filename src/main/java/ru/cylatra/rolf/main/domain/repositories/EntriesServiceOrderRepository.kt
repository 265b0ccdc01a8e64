/*
 * Fetches up to twenty service-order entries for one case in a single request, starting from the
 * first entry; carId is always sent as null, so only caseId filters the result.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

class EntriesServiceOrderRepository @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<List<ServiceHistoryEntry>, EntriesServiceOrderRepository.Params>() {

    override suspend fun run(params: Params) = execute {
        val entries = api.getEntriesServiceOrder(
            skip = 0,
            take = 20,
            carId = null,
            caseId = params.caseId
        )
        // A missing data field becomes an empty list, so callers never receive null.
        entries.data ?: emptyList()
    }

    class Params(
        val caseId: Long? = null
    )
}
