/*
 * Immutable data pair of a name and a link, compared by value.
 */
package ru.cylatra.rolf.edm.ui.document.model

data class DocumentToOpen(
    val name: String,
    val link: String
)
