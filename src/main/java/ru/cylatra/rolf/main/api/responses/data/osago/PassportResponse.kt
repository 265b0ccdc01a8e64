/*
 * Holds a passport's serial, number and issue date, all as nullable strings.
 */
package ru.cylatra.rolf.main.api.responses.data.osago

data class PassportResponse(
    val serial: String?,
    val number: String?,
    val issueDate: String?
)
