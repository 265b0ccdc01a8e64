/*
 * Contract for the technical characteristics step: getStepInfo loads the step by application id,
 * and saveStep submits TechnicalCharacteristicsData.
 */
package ru.cylatra.rolf.buyout.repositories.characteristics

import ru.cylatra.rolf.buyout.model.api.request.TechnicalCharacteristicsData
import ru.cylatra.rolf.buyout.model.documents.DocumentsStepData
import ru.cylatra.rolf.buyout.model.technical_characteristics.TechnicalCharacteristicsInfo
import ru.cylatra.rolf.core.data.Result

interface TechnicalCharacteristicsRemoteRepository {

    suspend fun getStepInfo(
        applicationId: Int
    ): Result<TechnicalCharacteristicsInfo>

    /**
     * Saving answers with DocumentsStepData rather than the saved characteristics, so a successful
     * result carries the documents step's data.
     */
    suspend fun saveStep(
        applicationId: Int,
        data: TechnicalCharacteristicsData
    ): Result<DocumentsStepData>

}
