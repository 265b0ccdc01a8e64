/*
 * Nullable summary row of an inspection report, with id, regNumber, dc and dateInspection.
 */
package ru.cylatra.rolf.service.auto_garant.data

data class InspectionsReports(
    val id: Int?,
    val regNumber: String?,
    val dc: Int?,
    val dateInspection: String?,
)
