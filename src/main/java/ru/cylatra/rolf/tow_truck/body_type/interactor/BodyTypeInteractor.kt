/*
 * Passes the request for tow truck body types straight to the remote repository and returns its
 * list unchanged, with no caching or filtering.
 */
package ru.cylatra.rolf.tow_truck.body_type.interactor

import javax.inject.Inject

import ru.cylatra.rolf.tow_truck.body_type.model.BodyType
import ru.cylatra.rolf.tow_truck.body_type.repository.BodyTypeRemoteRepository

class BodyTypeInteractor @Inject constructor(private val bodyTypeRemoteRepository: BodyTypeRemoteRepository) {
    suspend fun getTowTruckBodyTypes(): List<BodyType> = bodyTypeRemoteRepository.getTowTruckBodyTypes()
}
