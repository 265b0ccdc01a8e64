/*
 * Converts between API DocumentData and stored DocumentDb, both for single items and for lists.
 * The DocumentData-to-DocumentDb direction can drop items. The reverse always succeeds, because
 * every DocumentDb field fits DocumentData.
 */
@file:JvmName("DocumentDbKt")

package ru.cylatra.rolf.main.persistance.documents

import ru.cylatra.rolf.main.api.responses.data.DocumentData

fun List<DocumentData>.asDocumentsDb(): List<DocumentDb> {
    // Documents missing an id or a type are silently left out, so the result can be shorter than
    // the input.
    return mapNotNull { it.asDocumentDb() }
}

fun DocumentData.asDocumentDb(): DocumentDb? {
    // DocumentDb requires a non-null id and type, so a document without either becomes null
    // instead of throwing.
    val documentId = id ?: return null
    val documentType = documentTypeId ?: return null
    return DocumentDb(
        id = documentId,
        documentTypeId = documentType,
        carId = carId,
        gosnomer = gosnomer,
        documentSeries = documentSeries,
        documentNumber = documentNumber,
        documentIssuedDate = documentIssuedDate,
        documentExpireDate = documentExpireDate,
        documentIssuer = documentIssuer,
        billId = billId,
        files = files,
        carName = carName
    )
}

fun List<DocumentDb>.asDocumentsData(): List<DocumentData> {
    return map { it.asDocumentData() }
}

fun DocumentDb.asDocumentData(): DocumentData {
    return DocumentData(
        id = id,
        documentTypeId = documentTypeId,
        carId = carId,
        gosnomer = gosnomer,
        documentSeries = documentSeries,
        documentNumber = documentNumber,
        documentIssuedDate = documentIssuedDate,
        documentExpireDate = documentExpireDate,
        documentIssuer = documentIssuer,
        billId = billId,
        files = files,
        carName = carName
    )
}
