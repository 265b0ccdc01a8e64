/*
 * Fetches an application's info from the remote repository by car id and returns the repository's
 * Result unchanged.
 */
package ru.cylatra.rolf.buyout.interactors.step_list

import javax.inject.Inject

import ru.cylatra.rolf.buyout.model.application.ApplicationInfo
import ru.cylatra.rolf.buyout.repositories.other.ApplicationInfoRemoteRepository
import ru.cylatra.rolf.core.data.Result

class GetApplicationInteractor @Inject constructor(
    private val applicationInfoRemoteRepository: ApplicationInfoRemoteRepository,
) {

    suspend fun getApplicationInfo(
        carId: Int,
    ): Result<ApplicationInfo> {
        // The key passed to the repository is carId, not an application id.
        return applicationInfoRemoteRepository.getApplicationInfo(carId)
    }
}
