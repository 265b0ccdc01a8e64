/*
 * Maps a next-step response into DocumentsNextStepModel. The scalar fields are copied as they are,
 * and each field entry goes through the injected ExteriorFieldsConverter.
 * SaveDocumentStepConverter receives this converter by injection and uses it for its nested step.
 */
package ru.cylatra.rolf.buyout.model.documents.converter

import javax.inject.Inject
import ru.cylatra.rolf.buyout.model.add_photo.converter.ExteriorFieldsConverter
import ru.cylatra.rolf.buyout.model.api.response.DocumentsNextStepModelResponse
import ru.cylatra.rolf.buyout.model.documents.DocumentsNextStepModel
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.common.mvvm.converter.convertList

class DocumentNextStepModelConverter @Inject constructor(
        private val exteriorFieldsConverter: ExteriorFieldsConverter
)
    : BaseDataConverter<DocumentsNextStepModelResponse, DocumentsNextStepModel>{
    override fun convert(response: DocumentsNextStepModelResponse)=
        DocumentsNextStepModel(
                response.id,
                response.name,
                response.type,
                response.isCompleted,
                response.isAvailable,
                response.fields?.let { it.convertList(exteriorFieldsConverter) } ?: emptyList(),
        )
}
