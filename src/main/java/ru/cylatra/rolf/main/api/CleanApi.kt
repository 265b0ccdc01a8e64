/*
 * Fetches the link configuration from two GET endpoints: a current one returned as is and a legacy
 * one wrapped in BaseResponse.
 */
package ru.cylatra.rolf.main.api

import retrofit2.http.GET
import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.main.api.responses.data.LinksConfigResponse
import ru.cylatra.rolf.main.api.responses.data.LinksLegacyConfigResponse

interface CleanApi {

    @GET("configs/api/config-json")
    suspend fun getLinksConfig(): LinksConfigResponse

    @GET("configs/api/config-legacy-json")
    suspend fun getLinksLegacyConfig(): BaseResponse<LinksLegacyConfigResponse>
}
