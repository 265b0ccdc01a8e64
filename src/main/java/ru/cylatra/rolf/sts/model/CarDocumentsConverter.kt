/*
 * Maps the network list of CarDocumentsResponse into CarDocuments one field at a time, using a
 * private extension that does the same for each nested file list.
 */
package ru.cylatra.rolf.sts.model

import ru.cylatra.rolf.sts.api.model.CarDocumentsResponse
import ru.cylatra.rolf.sts.api.model.UserDocumentFileInfoResponse

internal object CarDocumentsConverter {

    /**
     * A null response yields an empty list rather than null, so callers of this method need no
     * null check on the result.
     */
    fun fromNetwork(response: List<CarDocumentsResponse>?): List<CarDocuments> =
        response?.map {
            // Each response field is copied across with no validation. The nested files go through
            // the private extension, which keeps a null list null and turns each null entry into a
            // UserDocumentFileInfo with both fields null rather than dropping it.
            CarDocuments(
                id = it.id,
                documentTypeId = it.documentTypeId,
                carId = it.carId,
                gosnomer = it.gosnomer,
                documentSeries = it.documentSeries,
                documentNumber = it.documentNumber,
                documentIssuedDate = it.documentIssuedDate,
                documentExpireDate = it.documentExpireDate,
                documentIssuer = it.documentIssuer,
                billId = it.billId,
                files = it.files.fromNetwork(),
                brandId = it.brandId,
                modelId = it.modelId,
                carYear = it.carYear,
                carRegNumber = it.carRegNumber,
                carModelName = it.carModelName,
                carBrandName = it.carBrandName
            )
        } ?: emptyList()

    // Distinct JVM name avoids a signature clash with the public fromNetwork(List)
    @JvmName("fromNetwork2")
    private fun List<UserDocumentFileInfoResponse?>?.fromNetwork(): List<UserDocumentFileInfo?>? =
        this?.map { response ->
            UserDocumentFileInfo(
                mimeType = response?.mimeType,
                fileIndex = response?.fileIndex
            )
        }
}
