/*
 * Turns a documents save response into DocumentsSaveStep. The application-completed flag is
 * copied, and the next step is converted by DocumentNextStepModelConverter, so its empty-list
 * fallback for missing fields applies here too.
 */
package ru.cylatra.rolf.buyout.model.documents.converter

import javax.inject.Inject
import ru.cylatra.rolf.buyout.model.api.response.DocumentsSaveStepResponse
import ru.cylatra.rolf.buyout.model.documents.DocumentsSaveStep
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class SaveDocumentStepConverter @Inject constructor(
        private val documentNextStepModelConverter: DocumentNextStepModelConverter
)
    : BaseDataConverter<DocumentsSaveStepResponse, DocumentsSaveStep> {
    override fun convert(response: DocumentsSaveStepResponse): DocumentsSaveStep =
            DocumentsSaveStep(
                    response.isApplicationCompleted,
                    documentNextStepModelConverter.convert(response.nextStepModel)
            )

}
