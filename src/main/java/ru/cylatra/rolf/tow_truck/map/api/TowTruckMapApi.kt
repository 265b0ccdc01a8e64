/*
 * Declares the suspend Retrofit geocoding calls. The address search returns a list of candidate
 * places, the coordinate lookup returns a single place, and both wrap their payload in
 * BaseResponse.
 */
package ru.cylatra.rolf.tow_truck.map.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.tow_truck.map.api.model.GeoByAddressResponse

interface TowTruckMapApi {

    @GET("/api/v4/yandexMapsGeoCode/getAddressByDirectDecoding")
    suspend fun getCurrentGeoByAddress(@Query("address") address: String, @Query("closestTo") closestTo: Int): BaseResponse<List<GeoByAddressResponse>>

    @GET("/api/v4/yandexMapsGeoCode/getAddressByReverseDecoding")
    suspend fun getCurrentGeoByCoordinates(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double): BaseResponse<GeoByAddressResponse>
}
