/*
 * Retrofit interface with one suspend GET that loads car body types wrapped in BaseResponse.
 */
package ru.cylatra.rolf.tow_truck.body_type.api

import retrofit2.http.GET

import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.tow_truck.body_type.api.model.BodyTypeResponse

interface BodyTypeApi {
    @GET("/api/v4/cartaxi/getBodyTypes")
    suspend fun getBodyTypes(): BaseResponse<List<BodyTypeResponse>>
}
