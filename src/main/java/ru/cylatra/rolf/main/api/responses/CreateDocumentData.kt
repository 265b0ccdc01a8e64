/*
 * Response data carrying the id of a created document, which may be null.
 */
package ru.cylatra.rolf.main.api.responses

data class CreateDocumentData(val documentId: Int?)
