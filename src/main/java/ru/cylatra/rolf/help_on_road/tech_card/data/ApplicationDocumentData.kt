/*
 * Carries a document's id, name, code and link, all nullable.
 */
package ru.cylatra.rolf.help_on_road.tech_card.data

data class ApplicationDocumentData(
    val id: Int?,
    val name: String?,
    val code: String?,
    val link: String?
)
