/*
 * Converts each document field response into a FieldsOfDocuments, one output per input in the same
 * order. It copies type, name, value name and id, input type, owner count and PTS type.
 */
package ru.cylatra.rolf.buyout.model.documents.converter

import javax.inject.Inject
import ru.cylatra.rolf.buyout.model.api.response.FieldsOfDocumentsResponse
import ru.cylatra.rolf.buyout.model.documents.FieldsOfDocuments
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class FieldsOfDocumentsConverter @Inject constructor():
    BaseDataConverter<List<FieldsOfDocumentsResponse>, List<FieldsOfDocuments>> {
    override fun convert(response: List<FieldsOfDocumentsResponse>): List<FieldsOfDocuments> {
        val list = ArrayList<FieldsOfDocuments>()
        // A null entry is not skipped: it becomes a FieldsOfDocuments whose values are all null,
        // so the output size always equals the input size.
        for (fields in response){
            list.add(
                    FieldsOfDocuments(
                            fields?.type,
                            fields?.name,
                            fields?.valueName,
                            fields?.valueId,
                            fields?.inputType,
                            ownersNumber = fields?.ownersNumber,
                            ptsType = fields?.ptsType
                    )
            )
        }
        return list
    }
}
