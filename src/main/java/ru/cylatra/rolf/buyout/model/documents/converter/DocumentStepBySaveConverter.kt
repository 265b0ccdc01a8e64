/*
 * Builds DocumentsStepData from a technical-characteristics save response. Only the next step's
 * fields are kept, converted by FieldsOfDocumentsConverter.
 */
package ru.cylatra.rolf.buyout.model.documents.converter

import javax.inject.Inject
import ru.cylatra.rolf.buyout.model.api.response.TechnicalCharacteristicsSaveStepResponse
import ru.cylatra.rolf.buyout.model.documents.DocumentsStepData
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class DocumentStepBySaveConverter @Inject constructor(
        private val fieldsOfDocumentsConverter: FieldsOfDocumentsConverter
)
    : BaseDataConverter<TechnicalCharacteristicsSaveStepResponse, DocumentsStepData> {
    override fun convert(response: TechnicalCharacteristicsSaveStepResponse)=
            DocumentsStepData(
                    null,
                    null,
                    false,
                    false,
                    fieldsOfDocumentsConverter.convert(response.nextStepModel.fields)
            )
}
