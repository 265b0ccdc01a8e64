/*
 * Loads and saves the paintwork step of an application through the remote paint repository,
 * returning the repository's Result without change.
 */
package ru.cylatra.rolf.buyout.interactors.paintwork_damage

import javax.inject.Inject

import ru.cylatra.rolf.buyout.model.api.request.BaseSaveStepRequest
import ru.cylatra.rolf.buyout.model.api.request.PaintSaveStepModel
import ru.cylatra.rolf.buyout.model.input_flow.SaveStep
import ru.cylatra.rolf.buyout.model.paintwork_damage.PaintStepData
import ru.cylatra.rolf.buyout.repositories.paintwork_damage.PaintRemoteRepository
import ru.cylatra.rolf.core.data.Result

class PaintStepInteractor @Inject constructor(
    private val paintRemoteRepository: PaintRemoteRepository,
) {

    suspend fun getStepInfo(applicationId: Int): Result<PaintStepData> {
        return paintRemoteRepository.getStepPaint(applicationId)
    }

    /**
     * Unlike loading, saving bundles the id and the payload into one BaseSaveStepRequest, so the
     * repository receives a single request object rather than two separate arguments.
     */
    suspend fun saveStepInfo(applicationId: Int, data: PaintSaveStepModel): Result<SaveStep> {
        return paintRemoteRepository.saveStepPaint(BaseSaveStepRequest(applicationId, data))
    }

}
