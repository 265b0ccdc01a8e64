/*
 * Runs the reverse lookup through the map API with the given coordinates and converts the single
 * returned item into a place.
 */
package ru.cylatra.rolf.tow_truck.map.repository

import javax.inject.Inject

import ru.cylatra.rolf.tow_truck.map.api.TowTruckMapApi
import ru.cylatra.rolf.tow_truck.map.model.GeoByAddress
import ru.cylatra.rolf.tow_truck.map.model.converter.CurrentGeoConverter

class CurrentGeoByCoordinatesRemoteRepositoryImpl @Inject constructor(
    private val api: TowTruckMapApi,
    private val converter: CurrentGeoConverter
) : CurrentGeoByCoordinatesRemoteRepository {

    /**
     * Unlike the address search, a null data field throws a plain Exception with the message
     * "Empty data", so callers have to catch it.
     */
    override suspend fun getCurrentGeoByCoordinates(lat: Double, lng: Double): GeoByAddress =
        api.getCurrentGeoByCoordinates(lat, lng).data?.let(converter::convert)
            ?: throw Exception("Empty data")
}
