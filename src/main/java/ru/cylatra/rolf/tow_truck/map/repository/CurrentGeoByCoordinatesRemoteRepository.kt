/*
 * Declares a suspending reverse lookup from latitude and longitude to a single place.
 */
package ru.cylatra.rolf.tow_truck.map.repository

import ru.cylatra.rolf.tow_truck.map.model.GeoByAddress

interface CurrentGeoByCoordinatesRemoteRepository {

    suspend fun getCurrentGeoByCoordinates(lat: Double, lng: Double): GeoByAddress
}
