/*
 * Declares the Retrofit GET endpoint that loads charging points with their rates, as a suspending
 * call returning a BaseResponse wrapping a list.
 */
package ru.cylatra.rolf.charging_point.api

import retrofit2.http.GET
import ru.cylatra.rolf.charging_point.api.model.ChargingPointResponse
import ru.cylatra.rolf.core.data.BaseResponse

interface ChargingPointApi {
    @GET("/api/v4/electro-cars/charging-points-with-rates")
    suspend fun getChargingPoints(): BaseResponse<List<ChargingPointResponse>>
}
