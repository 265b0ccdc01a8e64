/*
 * Bundles a list of Document records with a single DocumentType.
 */
package ru.cylatra.rolf.profile.features.documents

import ru.cylatra.rolf.main.api.responses.data.Document

data class DocumentParent(
    val documentsList: List<Document>,
    val documentType: DocumentType
)
