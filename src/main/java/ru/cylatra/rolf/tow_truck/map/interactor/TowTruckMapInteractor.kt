/*
 * Gives callers two suspend geocoding calls, an address search that returns candidate places and a
 * coordinate lookup that returns one place. Arguments go to the remote repositories unchanged, and
 * their errors reach the caller uncaught.
 */
package ru.cylatra.rolf.tow_truck.map.interactor

import javax.inject.Inject
import ru.cylatra.rolf.tow_truck.map.model.GeoByAddress
import ru.cylatra.rolf.tow_truck.map.repository.CurrentGeoByAddressRemoteRepository
import ru.cylatra.rolf.tow_truck.map.repository.CurrentGeoByCoordinatesRemoteRepositoryImpl

/**
 * The coordinate lookup depends on the concrete Impl class, so Dagger injects that class directly
 * rather than through its bound interface.
 */
class TowTruckMapInteractor @Inject constructor(private val currentGeoRemoteRepository: CurrentGeoByAddressRemoteRepository, private val currentGeoByCoordinatesRemoteRepositoryImpl: CurrentGeoByCoordinatesRemoteRepositoryImpl) {

    suspend fun getCurrentGeoByAddress(address: String, closestTo: Int): List<GeoByAddress> = currentGeoRemoteRepository.getCurrentGeoByAddress(address, closestTo)

    suspend fun getCurrentGeoByCoordinates(lat: Double, lng: Double): GeoByAddress = currentGeoByCoordinatesRemoteRepositoryImpl.getCurrentGeoByCoordinates(lat, lng)
}
