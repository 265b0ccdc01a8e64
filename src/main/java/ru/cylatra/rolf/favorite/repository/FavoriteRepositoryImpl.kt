/*
 * Calls FavoriteApi and counts only data equal to true as success, so null or false data yields
 * false. Exceptions from the call propagate to the caller.
 */
package ru.cylatra.rolf.favorite.repository

import javax.inject.Inject

import ru.cylatra.rolf.favorite.api.FavoriteApi

internal class FavoriteRepositoryImpl @Inject constructor(
    private val api: FavoriteApi,
) : FavoriteRepository {

    override suspend fun saveFavoriteCar(vin: String): Boolean {
        return api.saveFavorite(vin).data == true
    }

    override suspend fun deleteFavoriteCar(vin: String): Boolean {
        return api.deleteFavoriteCar(vin).data == true
    }
}
