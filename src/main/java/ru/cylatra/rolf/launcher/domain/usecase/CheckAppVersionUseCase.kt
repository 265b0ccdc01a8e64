package ru.cylatra.rolf.launcher.domain.usecase

import javax.inject.Inject

import ru.cylatra.rolf.launcher.api.model.UpdateResult
import ru.cylatra.rolf.launcher.domain.repository.AppVersionRepository

class CheckAppVersionUseCase @Inject constructor(
    private val appVersionRepository: AppVersionRepository,
) {

    /**
     * Never throws. Any exception, missing data or missing versionUpdate yields UpdateResult.NONE,
     * so launch continues without an update prompt.
     */
    suspend operator fun invoke(): UpdateResult {
        return try {
            val result = appVersionRepository.checkVersion()
            try {
                result.data?.versionUpdate ?: UpdateResult.NONE
            } catch (e: Exception) {
                UpdateResult.NONE
            }
        } catch (e: Exception) {
            UpdateResult.NONE
        }
    }
}
