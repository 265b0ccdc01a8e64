/*
 * Declares a suspending version check that returns a wrapped server response.
 */
package ru.cylatra.rolf.launcher.domain.repository

import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.launcher.api.model.CheckVersionResponse

interface AppVersionRepository {

    suspend fun checkVersion(): Result<CheckVersionResponse>

}
