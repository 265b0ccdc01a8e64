/*
 * Retrofit service interface whose single suspending call posts a MastersForDealerRequest as the
 * body and returns results wrapped in BaseResponse.
 */
package ru.cylatra.rolf.fastservice.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.fastservice.api.model.request.MastersForDealerRequest
import ru.cylatra.rolf.fastservice.api.model.response.MasterInfoResponse

interface ServiceApi {
    /**
     * Relative path, resolved against the Retrofit base URL.
     */
    @POST("service/get-mc-slots")
    suspend fun getMastersForDealer(
        @Body mastersForDealerRequest: MastersForDealerRequest
    ): BaseResponse<List<MasterInfoResponse>>
}
