/*
 * Declares the remote lookup of a car's current application, with the answer wrapped in Result.
 */
package ru.cylatra.rolf.buyout.repositories.other

import ru.cylatra.rolf.buyout.model.application.ApplicationInfo
import ru.cylatra.rolf.core.data.Result

interface ApplicationInfoRemoteRepository {

    suspend fun getApplicationInfo(carId :Int): Result<ApplicationInfo>
}
