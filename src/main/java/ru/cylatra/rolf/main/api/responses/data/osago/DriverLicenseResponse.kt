/*
 * Holds a license's serial, number and driving-experience start date as nullable strings.
 */
package ru.cylatra.rolf.main.api.responses.data.osago

data class DriverLicenseResponse(
	val serial: String?,
	val number: String?,
	val drivingExperienceStartDate: String?
)
