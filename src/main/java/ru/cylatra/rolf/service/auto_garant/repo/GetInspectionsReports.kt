/*
 * Loads the list of inspection report summaries from MainApiV3, with run passing the call to the
 * inherited execute and returning the response's data field.
 */
package ru.cylatra.rolf.service.auto_garant.repo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.service.auto_garant.data.InspectionsReports

class GetInspectionsReports @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<List<InspectionsReports>, Any?>() {

    /**
     * params is never read, so any value, including null, sends the same request.
     */
    override suspend fun run(params: Any?): Flow<Resource<List<InspectionsReports>>> {
        return execute {
            api.getInspectionsReports().data
        }
    }
}
