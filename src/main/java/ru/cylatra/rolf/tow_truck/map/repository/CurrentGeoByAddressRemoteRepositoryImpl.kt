/*
 * Runs the address search through the map API and converts each returned item with
 * CurrentGeoConverter into a place.
 */
package ru.cylatra.rolf.tow_truck.map.repository

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.convertList
import ru.cylatra.rolf.tow_truck.map.api.TowTruckMapApi
import ru.cylatra.rolf.tow_truck.map.model.GeoByAddress
import ru.cylatra.rolf.tow_truck.map.model.converter.CurrentGeoConverter

class CurrentGeoByAddressRemoteRepositoryImpl @Inject constructor(
    private val api: TowTruckMapApi,
    private val currentGeoConverter: CurrentGeoConverter
) : CurrentGeoByAddressRemoteRepository {

    /**
     * A null data field gives an empty list, not an error, so callers cannot tell no matches from
     * a missing payload. Exceptions thrown by the API call still propagate.
     */
    override suspend fun getCurrentGeoByAddress(
        address: String,
        closestTo: Int
    ): List<GeoByAddress> =
        api.getCurrentGeoByAddress(address, closestTo).data?.convertList(currentGeoConverter)
            ?: emptyList()
}
