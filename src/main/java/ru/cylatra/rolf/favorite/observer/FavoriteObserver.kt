/*
 * Contract for a shared VIN-to-favorite map, observed as a StateFlow and changed one VIN at a
 * time.
 */
package ru.cylatra.rolf.favorite.observer

import kotlinx.coroutines.flow.StateFlow

interface FavoriteObserver {
    val favorites: StateFlow<HashMap<String, Boolean>>
    fun updateFavorite(vin: String, isFavorite: Boolean)
}
