/*
 * Suspending calls that add or remove a VIN from comparison.
 */
package ru.cylatra.rolf.catalogue.compare.repository

interface ComparedRemoteRepository {

    suspend fun deleteComparedCar(vin: String)

    suspend fun saveComparedCar(vin: String)

}
