/*
 * Fetches a car's current application from the buyout API and turns the raw response into a Result
 * of ApplicationInfo, using an injected converter.
 */
package ru.cylatra.rolf.buyout.repositories.other

import javax.inject.Inject

import ru.cylatra.rolf.buyout.api.BuyoutApi
import ru.cylatra.rolf.buyout.model.application.ApplicationInfo
import ru.cylatra.rolf.buyout.model.application.converter.ApplicationInfoConverter
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResult

class ApplicationInfoRemoteRemoteRepositoryImpl @Inject constructor(
    private val buyoutApi: BuyoutApi,
    private val applicationInfoConverter: ApplicationInfoConverter,
) : ApplicationInfoRemoteRepository {

    override suspend fun getApplicationInfo(carId: Int): Result<ApplicationInfo> {
        // The converter is handed to toResult, so the mapping into ApplicationInfo happens inside
        // that call rather than here.
        return buyoutApi.getCurrentApplication(carId)
            .toResult(applicationInfoConverter)
    }
}
