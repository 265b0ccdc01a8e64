/*
 * Submits an insurance service request with optional phone and name for the chosen insurance type
 * and city. The chapter and service ids are read from the type's res. The city's id is added, and
 * the request is sent inside execute. The Boolean result comes from the response data.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.InsuranceServiceRequest
import ru.cylatra.rolf.main.api.responses.InsuranceType
import ru.cylatra.rolf.main.api.responses.data.City

class SendServiceInsuranceRequest @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<Boolean, SendServiceInsuranceRequest.Params>() {

    class Params(val phone: String?, val name: String?, val insuranceService: InsuranceType, val city: City)

    override suspend fun run(params: Params): Flow<Resource<Boolean>> = execute {
        /**
         * The argument order is phone, name, chapterId, serviceId, then city id.
         */
        val request = InsuranceServiceRequest(
            params.phone,
            params.name,
            params.insuranceService.res.chapterId,
            params.insuranceService.res.serviceId,
            params.city.id
        )
        val response = api.insuranceSendRequest(request)
        /**
         * The comparison with true turns a null or false data into false.
         */
        response.data == true
    }
}
