package ru.cylatra.rolf.launcher.domain.usecase

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

import ru.cylatra.rolf.launcher.api.model.UpdateResult
import ru.cylatra.rolf.launcher.domain.repository.AppVersionRepository

class CheckAppVersionUseCase @Inject constructor(
    private val appVersionRepository: AppVersionRepository,
) {

    /**
     * Never throws, except to propagate cancellation. Any other exception, missing data or missing versionUpdate yields UpdateResult.NONE,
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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            UpdateResult.NONE
        }
    }
}
