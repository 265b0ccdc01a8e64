/*
 * Copies a documents step response into DocumentsStepData field for field. The field list is
 * converted by FieldsOfDocumentsConverter, which keeps its length and order.
 */
package ru.cylatra.rolf.buyout.model.documents.converter

import javax.inject.Inject
import ru.cylatra.rolf.buyout.model.api.response.DocumentsStepDataResponse
import ru.cylatra.rolf.buyout.model.documents.DocumentsStepData
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class DocumentsStepDataConverter @Inject constructor(
        private val fieldsOfDocumentsConverter: FieldsOfDocumentsConverter
    ): BaseDataConverter<DocumentsStepDataResponse,DocumentsStepData> {
    override fun convert(response: DocumentsStepDataResponse)=
            DocumentsStepData(
                    response.name,
                    response.type,
                    response.isCompleted,
                    response.isAvailable,
                    fieldsOfDocumentsConverter.convert(response.fields)
            )
}
