/*
 * Implements the version check by sending the app's build version name to the main API and
 * wrapping the reply as a Result.
 */
package ru.cylatra.rolf.launcher.domain.repository

import javax.inject.Inject

import ru.cylatra.rolf.BuildConfig
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResult
import ru.cylatra.rolf.launcher.api.model.CheckVersionResponse
import ru.cylatra.rolf.main.api.MainApiV3

class AppVersionRepositoryImpl @Inject constructor(
    private val api: MainApiV3
) : AppVersionRepository {

    // Only the first three version components are sent to the server
    override suspend fun checkVersion(): Result<CheckVersionResponse> =
        api.checkVersion(BuildConfig.VERSION_NAME.split(".").take(3).joinToString(".")).toResult()

}
