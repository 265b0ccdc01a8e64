package ru.cylatra.rolf.edm.ui.document.model

/**
 * A plain title-value row of the document screen, such as the date or the car of the visit.
 */
data class SimpleField(
    override val title: String,
    override val value: String
) : Field
