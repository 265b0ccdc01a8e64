/*
 * Retrofit declaration that fetches prepayment information as a list wrapped in the shared
 * response type.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.api

import retrofit2.http.GET
import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.api.model.PrepayInfo

interface PrepayApi {

    @GET("/api/v4/catalog/prepay")
    suspend fun getPrepayInfo(): BaseResponse<List<PrepayInfo>>

}
