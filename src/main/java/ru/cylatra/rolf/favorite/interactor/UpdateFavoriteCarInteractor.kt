/*
 * Saves or deletes a favorite on the server and, only when the server confirms, publishes the new
 * flag to the shared FavoriteObserver. A thrown exception or a false server result becomes
 * Resource.Error.
 */
package ru.cylatra.rolf.favorite.interactor

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.favorite.observer.FavoriteObserver
import ru.cylatra.rolf.favorite.repository.FavoriteRepository

class UpdateFavoriteCarInteractor @Inject constructor(
    private val favoriteRepository: FavoriteRepository,
    private val favoriteObserver: FavoriteObserver,
) {

    suspend operator fun invoke(vin: String, isFavorite: Boolean): Resource<Boolean> {
        return try {
            val result: Boolean
            if (isFavorite) {
                result = favoriteRepository.saveFavoriteCar(vin)
            } else {
                result = favoriteRepository.deleteFavoriteCar(vin)
            }
            // The observer is updated only after success, so a rejected change is not shown
            // locally.
            if (result) {
                favoriteObserver.updateFavorite(vin, isFavorite)
                Resource.Success(isFavorite)
            } else {
                failure()
            }
        } catch (e: Exception) {
            failure(e)
        }
    }


    /**
     * A false result carries no exception, so a bare Exception is passed to Failure.handle.
     */
    private fun failure(e: Exception = Exception()): Resource<Boolean> {
        return Resource.Error(Failure.handle(e))
    }
}
