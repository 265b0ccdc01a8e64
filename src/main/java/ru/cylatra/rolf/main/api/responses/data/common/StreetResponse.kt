/*
 * Pairs the code and name of a street within a registration address; either may be null.
 */
package ru.cylatra.rolf.main.api.responses.data.common

data class StreetResponse(
	val code: String?,
	val name: String?
)
