/*
 * Pairs the code and name of a registration address's city; either may be null.
 */
package ru.cylatra.rolf.main.api.responses.data.common

data class CityRegistrationResponse(
	val code: String?,
	val name: String?
)
