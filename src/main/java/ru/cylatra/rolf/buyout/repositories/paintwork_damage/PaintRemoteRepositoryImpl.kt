/*
 * Implements the paint step of the buyout flow by reading and saving paint data through the buyout
 * API. Each method makes one API call and passes the response to toResult with its matching
 * converter: PaintStepDataConverter for the loaded step and SaveStepConverter for the save answer.
 * The methods share no state, so they may be called in any order.
 */
package ru.cylatra.rolf.buyout.repositories.paintwork_damage

import javax.inject.Inject

import ru.cylatra.rolf.buyout.api.BuyoutApi
import ru.cylatra.rolf.buyout.model.api.request.BaseSaveStepRequest
import ru.cylatra.rolf.buyout.model.api.request.PaintSaveStepModel
import ru.cylatra.rolf.buyout.model.input_flow.SaveStep
import ru.cylatra.rolf.buyout.model.input_flow.converter.SaveStepConverter
import ru.cylatra.rolf.buyout.model.paintwork_damage.PaintStepData
import ru.cylatra.rolf.buyout.model.paintwork_damage.converter.PaintStepDataConverter
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResult

class PaintRemoteRepositoryImpl @Inject constructor(
    private val buyoutApi: BuyoutApi,
    private val paintStepDataConverter: PaintStepDataConverter,
    private val saveStepConverter: SaveStepConverter,
) : PaintRemoteRepository {

    override suspend fun getStepPaint(applicationId: Int): Result<PaintStepData> {

        val response = buyoutApi.getStepPaint(applicationId)

        return response.toResult(paintStepDataConverter)
    }

    override suspend fun saveStepPaint(
        baseSaveStepRequest: BaseSaveStepRequest<PaintSaveStepModel>
    ): Result<SaveStep> {

        // The request is sent exactly as built by the caller; nothing is added or checked here.
        val response = buyoutApi.savePaints(baseSaveStepRequest)

        return response.toResult(saveStepConverter)
    }
}
