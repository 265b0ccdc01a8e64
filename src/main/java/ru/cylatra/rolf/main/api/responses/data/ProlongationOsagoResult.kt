/*
 * Holds the identifier, status and message of one prolongation request.
 */
package ru.cylatra.rolf.main.api.responses.data

data class ProlongationOsagoResult (

	val requestId: String?,
	val requestStatus: String?,
	val statusMessage: String?
)
