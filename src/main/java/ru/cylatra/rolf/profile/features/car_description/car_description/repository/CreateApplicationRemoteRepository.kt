/*
 * Abstraction over the remote call that creates a buyout application for a car id, returning a
 * Result.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description.repository

import ru.cylatra.rolf.buyout.model.application.ApplicationInfo
import ru.cylatra.rolf.core.data.Result

interface CreateApplicationRemoteRepository {
    suspend fun createBuyoutApplication(carId: Int): Result<ApplicationInfo>
}
