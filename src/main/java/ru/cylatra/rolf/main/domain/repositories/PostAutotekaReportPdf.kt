/*
 * Posts a car uid to request its Autoteka report and exposes the response data, which may be null,
 * as a Resource flow through the inherited execute.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.AutotekaReportResponse

class PostAutotekaReportPdf @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<AutotekaReportResponse?, PostAutotekaReportPdf.Params>() {

    data class Params(
        val carUid: String
    )

    /**
     * The uid is not checked here, and the data field is returned as is, so a missing body gives a
     * null value rather than an error.
     */
    override suspend fun run(params: Params): Flow<Resource<AutotekaReportResponse?>> = execute {
        api.postAutotekaCarUid(params.carUid).data
    }

}
