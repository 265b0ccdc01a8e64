/*
 * Loads the url record of one inspection report from MainApiV3 by report id and dc id. run passes
 * the call to execute, which is inherited from Repository2.NoConverter, and takes the response's
 * data field as the result.
 */
package ru.cylatra.rolf.service.auto_garant.repo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.service.auto_garant.data.InspectionsReportsById

class GetInspectionsReportById @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<InspectionsReportsById, GetInspectionsReportById.Params>() {

    override suspend fun run(params: Params): Flow<Resource<InspectionsReportsById>> {
        return execute {
            // reportId goes before dcId, and this positional order must match
            // getInspectionsReportsById's parameters.
            api.getInspectionsReportsById(
                params.reportId,
                params.dcId
            ).data
        }
    }

    /**
     * Both ids are required non-null Ints.
     */
    class Params(
        val reportId: Int,
        val dcId: Int,
    )
}
