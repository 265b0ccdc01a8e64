/*
 * Declares Retrofit suspend calls that page through catalogue favorites and add or remove a car by
 * VIN. Each call returns a BaseResponse wrapper.
 */
package ru.cylatra.rolf.favorite.api

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import ru.cylatra.rolf.App
import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarResponse

interface FavoriteApi {
    @GET("api/v4/catalog/favorites")
    suspend fun getFavorites(
        @Query("Skip") skip: Int,
        @Query("CarBrandType") carBrandType: String?,
    ): BaseResponse<List<CatalogueCarResponse>>

    @PUT("api/v4/catalog/favorites/{vin}")
    suspend fun saveFavorite(
        @Path("vin") vin: String,
        @Query("mindboxUUID") mindboxUUID: String = App.uuidMindBox
    ): BaseResponse<Boolean>

    @DELETE("api/v4/catalog/favorites/{vin}")
    suspend fun deleteFavoriteCar(
        @Path("vin") vin: String,
        @Query("mindboxUUID") mindboxUUID: String = App.uuidMindBox
    ): BaseResponse<Boolean>
}
