/*
 * Holds one party's contact details, name, birth date, passport, gender, license and registration
 * address from a response; every field is nullable, so missing values arrive as null.
 */
package ru.cylatra.rolf.main.api.responses.data.osago

import ru.cylatra.rolf.main.api.responses.data.common.RegistrationAddressResponse

data class CounterAgentResponse(
	val index: Int?,
	val mobilePhone: String?,
	val email: String?,
	val type: Int?,
	val lastName: String?,
	val firstName: String?,
	val middleName: String?,
	val birthDate: String?,
	val passport: PassportResponse?,
	val gender: Int?,
	val driverLicense: DriverLicenseResponse?,
	val registrationAddress: RegistrationAddressResponse?
)
