/*
 * Carries the single nullable url returned for one inspection report.
 */
package ru.cylatra.rolf.service.auto_garant.data

data class InspectionsReportsById(
    val url: String?,
)
