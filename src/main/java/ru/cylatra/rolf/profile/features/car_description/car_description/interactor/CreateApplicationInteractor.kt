/*
 * Creates a buyout application for a car by passing the id straight to the remote repository and
 * returning its Result unchanged.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description.interactor

import javax.inject.Inject
import ru.cylatra.rolf.buyout.model.application.ApplicationInfo
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.profile.features.car_description.car_description.repository.CreateApplicationRemoteRepository

class CreateApplicationInteractor @Inject constructor(
    private val createApplicationRemoteRepository: CreateApplicationRemoteRepository
) {

    /**
     * cardId becomes the repository's carId; nothing is checked or caught here, so any failure
     * reaches callers only as the repository's Result carries it.
     */
    suspend fun createApplication(cardId: Int): Result<ApplicationInfo> =
        createApplicationRemoteRepository.createBuyoutApplication(cardId)
}
