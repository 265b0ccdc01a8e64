/*
 * Retrofit interface that asks the server for tow-truck prices between two coordinates, optionally
 * narrowed to a car model; a null modelId is left out of the query.
 */
package ru.cylatra.rolf.tow_truck.tariff.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.tow_truck.tariff.api.model.TowTruckTariffResponse

interface TowTruckTariffApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL.
     */
    @GET("/api/v4/cartaxi/calculatePrices")
    suspend fun getTariffs(
        @Query("FromLat") fromLat: Double,
        @Query("FromLng") fromLng: Double,
        @Query("ToLat") toLat: Double,
        @Query("ToLng") toLng: Double,
        @Query("ModelId") modelId: String?,
    ): BaseResponse<List<TowTruckTariffResponse>>
}
