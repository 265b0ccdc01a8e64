/*
 * Declares a suspending search that returns the places matching an address string.
 */
package ru.cylatra.rolf.tow_truck.map.repository

import ru.cylatra.rolf.tow_truck.map.model.GeoByAddress

interface CurrentGeoByAddressRemoteRepository {

    suspend fun getCurrentGeoByAddress(address: String, closestTo: Int): List<GeoByAddress>
}
