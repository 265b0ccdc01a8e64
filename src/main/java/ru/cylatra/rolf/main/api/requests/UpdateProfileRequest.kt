/*
 * Carries profile update fields; the names use capitalized keys except birthDate, cityKladrCode
 * and deviceUUID, and only the driver-license fields, birthDate and cityKladrCode are nullable.
 */
package ru.cylatra.rolf.main.api.requests

class UpdateProfileRequest(
        val FirstName: String,
        val LastName: String,
        val City: String,
        val Phone: String,
        val Email: String,
        val InternalUserId: Int,
        val AvatarUrl: String,
        val MiddleName: String,
        val DriverLicenseNumber: String?,
        val DriverLicenseSeries: String?,
        val DriverLicenseIssueDate: String?,
        val DriverLicenseExpireDate: String?,
        val birthDate: String?,
        val cityKladrCode: String?,
        val deviceUUID: String
)
