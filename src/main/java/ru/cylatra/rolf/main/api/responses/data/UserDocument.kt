/*
 * Holds one user document record as returned by the API, where every field is nullable, plus a
 * shortcut that maps the numeric type id to a DocumentType.
 */
package ru.cylatra.rolf.main.api.responses.data

import ru.cylatra.rolf.profile.features.documents.DocumentType

data class UserDocument(
    val id: Int?,
    val documentTypeId: Int?,
    val carId: Int?,
    val gosnomer: String?,
    val documentSeries: String?,
    val documentNumber: String?,
    val documentIssuedDate: String?,
    val documentExpireDate: String?,
    val documentIssuer: String?,
    val billId: String?,
    val files: List<UserFile>?,
    val finesMonitoringEnabled: Boolean?
) {
    /**
     * Passes documentTypeId through unchanged, even when it is null.
     */
    fun documentType() = DocumentType.getDocumentType(documentTypeId)
}
