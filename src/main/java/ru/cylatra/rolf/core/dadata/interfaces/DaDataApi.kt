package ru.cylatra.rolf.core.dadata.interfaces

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import ru.cylatra.rolf.core.dadata.models.DaDataRequest
import ru.cylatra.rolf.core.dadata.models.DaDataResponse

/**
 * Address suggestions from the DaData service: the text typed so far in, up to count matching
 * addresses out.
 */
interface DaDataApi {

    @Headers("Authorization: Token $TOKEN")
    @POST("api/v2/suggest/address")
    suspend fun getSuggestion(@Body body: DaDataRequest): DaDataResponse

    @Headers("Authorization: Token $TOKEN")
    @POST("api/v2/suggest/address")
    fun getSuggestionSync(@Body body: DaDataRequest): Single<DaDataResponse>

    companion object {
        /** The account's API key (placeholder, as the other service keys). */
        const val TOKEN = "DADATA_API_TOKEN"
    }
}
