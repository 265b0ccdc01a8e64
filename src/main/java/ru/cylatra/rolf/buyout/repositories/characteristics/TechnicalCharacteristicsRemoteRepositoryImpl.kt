/*
 * Fetches and saves the technical-characteristics step of an application through BuyoutApi, and
 * turns each raw response into a Result with an injected converter. The read path maps to
 * TechnicalCharacteristicsInfo. The save path maps its response into DocumentsStepData, so saving
 * this step hands back the documents step data.
 */
package ru.cylatra.rolf.buyout.repositories.characteristics

import javax.inject.Inject

import ru.cylatra.rolf.buyout.api.BuyoutApi
import ru.cylatra.rolf.buyout.model.api.request.BaseSaveStepRequest
import ru.cylatra.rolf.buyout.model.api.request.TechnicalCharacteristicsData
import ru.cylatra.rolf.buyout.model.documents.DocumentsStepData
import ru.cylatra.rolf.buyout.model.documents.converter.DocumentStepBySaveConverter
import ru.cylatra.rolf.buyout.model.technical_characteristics.TechnicalCharacteristicsInfo
import ru.cylatra.rolf.buyout.model.technical_characteristics.converter.TechnicalCharacteristicsConverter
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResult

class TechnicalCharacteristicsRemoteRepositoryImpl @Inject constructor(
    private val buyoutApi: BuyoutApi,
    private val technicalCharacteristicsConverter: TechnicalCharacteristicsConverter,
    private val documentStepBySaveConverter: DocumentStepBySaveConverter
) : TechnicalCharacteristicsRemoteRepository {

    override suspend fun getStepInfo(applicationId: Int): Result<TechnicalCharacteristicsInfo> {
        return buyoutApi.getTechnicalCharacteristics(applicationId).toResult(technicalCharacteristicsConverter)
    }

    override suspend fun saveStep(applicationId: Int, data: TechnicalCharacteristicsData): Result<DocumentsStepData> {
        // The application id travels inside the request body together with the step data, not as a
        // separate API argument.
        val body = BaseSaveStepRequest(applicationId, data)
        return buyoutApi.saveTechnicalCharacteristics(body).toResult(documentStepBySaveConverter)
    }
}
