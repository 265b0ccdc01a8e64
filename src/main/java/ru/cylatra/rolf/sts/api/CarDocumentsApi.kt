/*
 * Retrofit interface that fetches a car's documents with a suspending GET. The carId argument
 * fills the {carId} path segment, and the reply is a BaseResponse holding a list of
 * CarDocumentsResponse.
 */
package ru.cylatra.rolf.sts.api

import retrofit2.http.GET
import retrofit2.http.Path
import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.sts.api.model.CarDocumentsResponse

interface CarDocumentsApi {

    @GET("profile/cars/{carId}/documents")
    suspend fun getCarDocuments(@Path("carId") carId: Long): BaseResponse<List<CarDocumentsResponse>>
}
