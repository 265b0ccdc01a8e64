/*
 * Forwards the options step of an application to the remote options repository: loading yields an
 * OptionsStep, and saving the user's OptionsData yields an OptionsNextStepModel. Both calls
 * suspend and return the repository's Result as is.
 */
package ru.cylatra.rolf.buyout.interactors.options

import javax.inject.Inject

import ru.cylatra.rolf.buyout.model.api.request.OptionsData
import ru.cylatra.rolf.buyout.model.options.OptionsNextStepModel
import ru.cylatra.rolf.buyout.model.options.OptionsStep
import ru.cylatra.rolf.buyout.repositories.options.OptionsRemoteRepository
import ru.cylatra.rolf.core.data.Result

class OptionsInteractor @Inject constructor(
    private val optionsRemoteRepository: OptionsRemoteRepository,
) {

    suspend fun getStepInfo(applicationId: Int): Result<OptionsStep> {
        return optionsRemoteRepository.getStepInfo(applicationId)
    }

    suspend fun saveStep(applicationId: Int, data: OptionsData): Result<OptionsNextStepModel> {
        return optionsRemoteRepository.saveStep(applicationId, data)
    }
}
