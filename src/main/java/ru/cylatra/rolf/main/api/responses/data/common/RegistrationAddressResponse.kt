/*
 * Groups the parts of a registration address. City and street are nested code-name pairs, and the
 * other parts are nullable strings.
 */
package ru.cylatra.rolf.main.api.responses.data.common

data class RegistrationAddressResponse(
	val city: CityRegistrationResponse?,
	val street: StreetResponse?,
	val house: String?,
	val building: String?,
	val flat: String?,
	val zipCode: String?,
	val fias: String?
)
