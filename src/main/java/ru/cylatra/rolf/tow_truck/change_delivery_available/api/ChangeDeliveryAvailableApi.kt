/*
 * Declares two suspend Retrofit calls, both wrapped in BaseResponse: delivery availability for a
 * service date and time, and whether an entry for a service may be requested.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_available.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.tow_truck.change_delivery_available.api.model.CheckExistResponse
import ru.cylatra.rolf.tow_truck.change_delivery_available.api.model.request.ChangeDeliveryAvailableRequest
import ru.cylatra.rolf.tow_truck.change_delivery_available.api.model.response.ChangeDeliveryAvailableResponse

interface ChangeDeliveryAvailableApi {

    /**
     * Leading slashes make Retrofit resolve these paths from the host root, dropping any base URL
     * path.
     */
    @POST("/api/v4/cartaxi/check-delivery-available")
    suspend fun changeDeliveryAvailable(
        @Body body: ChangeDeliveryAvailableRequest,
    ): BaseResponse<ChangeDeliveryAvailableResponse>

    @GET("/api/v4/service/check-entry-exists")
    suspend fun checkEntryExists(
        @Query("serviceId") serviceId: Int,
    ): BaseResponse<CheckExistResponse>
}
