/*
 * Submits an inspection request. run copies each Params field unchanged into a
 * CreateInspectionRequest body. It sends the body with MainApiV3.sendInspectionRequest inside the
 * inherited execute and returns the response's data as a Flow of Resource.
 */
package ru.cylatra.rolf.service.auto_garant_request.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.service.auto_garant_request.data.CreateInspectionRequest
import ru.cylatra.rolf.service.auto_garant_request.data.CreateInspectionResponse

class SendInspectionRequestRepository @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<CreateInspectionResponse, SendInspectionRequestRepository.Params>() {

    override suspend fun run(params: Params): Flow<Resource<CreateInspectionResponse>> {
        return execute {
            val body = CreateInspectionRequest(
                firstName = params.firstName,
                phone = params.phone,
                dc = params.dc,
                city = params.city,
                servicesId = params.servicesId,
                packageId = params.packageId,
                promocode = params.promocode
            )
            api.sendInspectionRequest(body).data
        }
    }

    /**
     * Only servicesId and promocode default to null, so callers may leave them out; dc, city and
     * packageId are nullable but must always be passed.
     */
    class Params(
        val firstName: String,
        val phone: Long,
        val dc: Int?,
        val city: Int?,
        val servicesId: List<Int>? = null,
        val packageId: Int?,
        val promocode: String? = null,
    )

}
