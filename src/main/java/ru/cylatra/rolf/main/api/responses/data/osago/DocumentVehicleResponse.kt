/*
 * Holds a vehicle document's type, serial, number and issue date as nullable strings.
 */
package ru.cylatra.rolf.main.api.responses.data.osago

data class DocumentVehicleResponse(
	val type: String?,
	val serial: String?,
	val number: String?,
	val issueDate: String?
)
