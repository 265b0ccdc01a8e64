/*
 * Sends a create-application request for a car to BuyoutApi and turns the API response into a
 * Result of ApplicationInfo through the injected converter.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description.repository

import javax.inject.Inject
import ru.cylatra.rolf.buyout.api.BuyoutApi
import ru.cylatra.rolf.buyout.model.api.request.CreateApplicationRequest
import ru.cylatra.rolf.buyout.model.application.ApplicationInfo
import ru.cylatra.rolf.buyout.model.application.converter.ApplicationInfoConverter
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResult

class CreateApplicationRemoteRemoteRepositoryImpl @Inject constructor(
    private val buyoutApi: BuyoutApi,
    private val applicationInfoConverter: ApplicationInfoConverter
) : CreateApplicationRemoteRepository {

    override suspend fun createBuyoutApplication(carId: Int): Result<ApplicationInfo> {
        // run makes the new request its receiver, so this is the request handed to the API.
        val result = CreateApplicationRequest(carId)
            .run { buyoutApi.createApplication(this) }

        // toResult uses applicationInfoConverter to map the raw API response into ApplicationInfo
        // inside the Result.
        return result.toResult(applicationInfoConverter)
    }
}
