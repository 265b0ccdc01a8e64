/*
 * Reads and saves the technical-characteristics step of an application by passing named arguments
 * straight to one injected repository, with no mapping or state of its own.
 */
package ru.cylatra.rolf.buyout.interactors.characteristics

import javax.inject.Inject
import ru.cylatra.rolf.buyout.model.api.request.TechnicalCharacteristicsData
import ru.cylatra.rolf.buyout.model.documents.DocumentsStepData
import ru.cylatra.rolf.buyout.model.technical_characteristics.TechnicalCharacteristicsInfo
import ru.cylatra.rolf.buyout.repositories.characteristics.TechnicalCharacteristicsRemoteRepository
import ru.cylatra.rolf.core.data.Result

class TechnicalCharacteristicsInteractor @Inject constructor(
    private val technicalCharacteristicsRemoteRepository: TechnicalCharacteristicsRemoteRepository
) {

    suspend fun getStepInfo(applicationId: Int): Result<TechnicalCharacteristicsInfo> {
        return technicalCharacteristicsRemoteRepository.getStepInfo(applicationId = applicationId)
    }

    /**
     * Calls the repository's saveStep, and the reply comes back typed as DocumentsStepData rather
     * than as a technical-characteristics model.
     */
    suspend fun saveStepInfo(applicationId: Int, data: TechnicalCharacteristicsData): Result<DocumentsStepData> {
        return technicalCharacteristicsRemoteRepository.saveStep(
            applicationId = applicationId,
            data = data
        )
    }

}
