/*
 * Server-side add and remove of a favorite car by VIN, each reporting success as a Boolean.
 */
package ru.cylatra.rolf.favorite.repository

interface FavoriteRepository {
    suspend fun saveFavoriteCar(vin: String): Boolean
    suspend fun deleteFavoriteCar(vin: String): Boolean
}
