/*
 * Builds a DocumentData from CarDocuments plus a separately supplied car id and Car, which take
 * the place of the document's own carId.
 */
package ru.cylatra.rolf.sts.model

import ru.cylatra.rolf.main.api.responses.data.DocumentData
import ru.cylatra.rolf.main.api.responses.data.DocumentFile
import ru.cylatra.rolf.main.model.Car

object DocumentDataConverter {

    /**
     * Null file entries become DocumentFile(null, null) here, whereas asDocumentData drops them.
     */
    fun toEntity(carDocuments: CarDocuments, carId: Int?, car: Car?): DocumentData {
        return DocumentData(
            carDocuments.id.toInt(),
            carDocuments.documentTypeId.toInt(),
            carId,
            carDocuments.gosnomer,
            carDocuments.documentSeries,
            carDocuments.documentNumber,
            carDocuments.documentIssuedDate,
            carDocuments.documentExpireDate,
            carDocuments.documentIssuer,
            carDocuments.billId,
            carDocuments.files?.map { DocumentFile(it?.mimeType, it?.fileIndex) },
            carDocuments.carBrandName,
            car
        )
    }
}
