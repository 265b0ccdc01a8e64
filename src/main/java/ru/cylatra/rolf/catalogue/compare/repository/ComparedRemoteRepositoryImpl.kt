/*
 * Forwards compare save and delete calls to MainApiV3, passing the VIN together with the app-wide
 * identifier held in App.
 */
package ru.cylatra.rolf.catalogue.compare.repository

import javax.inject.Inject

import ru.cylatra.rolf.App
import ru.cylatra.rolf.main.api.MainApiV3

class ComparedRemoteRepositoryImpl @Inject constructor(private val api: MainApiV3) :
    ComparedRemoteRepository {

    override suspend fun saveComparedCar(vin: String) {
        api.saveComparedCar(vin, App.uuidMindBox)
    }

    override suspend fun deleteComparedCar(vin: String) {
        api.deleteComparedCar(vin, App.uuidMindBox)
    }

}
