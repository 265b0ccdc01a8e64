/*
 * Contract for loading tow truck body types from the remote side.
 */
package ru.cylatra.rolf.tow_truck.body_type.repository

import ru.cylatra.rolf.tow_truck.body_type.model.BodyType

interface BodyTypeRemoteRepository {
    suspend fun getTowTruckBodyTypes(): List<BodyType>
}
