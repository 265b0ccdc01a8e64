/*
 * Turns a compare toggle into a remote save or delete call, run on the IO dispatcher, and wraps
 * the outcome in a Resource.
 */
package ru.cylatra.rolf.catalogue.compare.interactor

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.cylatra.rolf.catalogue.compare.repository.ComparedRemoteRepository
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Resource

class ComparedInteractor @Inject constructor(private val comparedRemoteRepository: ComparedRemoteRepository) {

    suspend fun updateComparedCar(vin: String, isCompared: Boolean): Resource<Boolean> {
        return withContext(Dispatchers.IO) {
            // Success carries the new compared state: true after saving, false after deleting. Any
            // Exception from either call becomes Resource.Error through Failure.handle, so
            // repository exceptions are returned rather than thrown.
            try {
                if (isCompared) {
                    comparedRemoteRepository.saveComparedCar(vin)
                    return@withContext Resource.Success(true)
                } else {
                    comparedRemoteRepository.deleteComparedCar(vin)
                    return@withContext Resource.Success(false)
                }
            } catch (e: Exception) {
                return@withContext Resource.Error(Failure.handle(e))
            }
        }
    }

}
