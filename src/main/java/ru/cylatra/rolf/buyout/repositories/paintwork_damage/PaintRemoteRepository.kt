/*
 * Declares the paint step of the buyout flow: loading an application's paint step data and saving
 * new paint input for it.
 */
package ru.cylatra.rolf.buyout.repositories.paintwork_damage

import ru.cylatra.rolf.buyout.model.api.request.BaseSaveStepRequest
import ru.cylatra.rolf.buyout.model.api.request.PaintSaveStepModel
import ru.cylatra.rolf.buyout.model.input_flow.SaveStep
import ru.cylatra.rolf.buyout.model.paintwork_damage.PaintStepData
import ru.cylatra.rolf.core.data.Result

interface PaintRemoteRepository {
    suspend fun getStepPaint(applicationId: Int): Result<PaintStepData>

    /**
     * The paint input travels inside the generic BaseSaveStepRequest, and the answer is a SaveStep
     * rather than refreshed paint data.
     */
    suspend fun saveStepPaint(
        baseSaveStepRequest: BaseSaveStepRequest<PaintSaveStepModel>
    ): Result<SaveStep>
}
