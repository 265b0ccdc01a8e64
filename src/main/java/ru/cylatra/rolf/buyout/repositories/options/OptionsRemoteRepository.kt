/*
 * Declares how an application's options step is loaded and saved. Each call returns a Result
 * wrapping a step-specific model.
 */
package ru.cylatra.rolf.buyout.repositories.options

import ru.cylatra.rolf.buyout.model.api.request.OptionsData
import ru.cylatra.rolf.buyout.model.options.OptionsNextStepModel
import ru.cylatra.rolf.buyout.model.options.OptionsStep
import ru.cylatra.rolf.core.data.Result

interface OptionsRemoteRepository {
    suspend fun getStepInfo(applicationId: Int): Result<OptionsStep>
    suspend fun saveStep(applicationId: Int, data: OptionsData): Result<OptionsNextStepModel>
}
