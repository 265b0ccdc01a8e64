/*
 * Keeps favorite flags per VIN in memory and exposes them read-only.
 */
package ru.cylatra.rolf.favorite.observer

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class FavoriteObserverImpl @Inject constructor() : FavoriteObserver {

    private val _favorites = MutableStateFlow(hashMapOf<String, Boolean>())
    override val favorites = _favorites.asStateFlow()

    override fun updateFavorite(vin: String, isFavorite: Boolean) {
        // A new map is built each time, because the StateFlow does not emit when the same instance
        // is mutated and assigned again.
        _favorites.value = HashMap(_favorites.value).apply { this[vin] = isFavorite }
    }
}
