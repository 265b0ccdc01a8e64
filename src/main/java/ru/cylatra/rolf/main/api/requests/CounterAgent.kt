/*
 * Holds one party's personal details, indexed and typed by integers, with optional driver license,
 * address, passport and contacts.
 */
package ru.cylatra.rolf.main.api.requests

data class CounterAgent (
    val Index: Int,
    val Type: Int,
    val LastName: String?,
    val FirstName: String?,
    val MiddleName: String?,
    val BirthDate: String?,
    val Gender: Int?,
    val DriverLicense: DriverLicense?,
    val RegistrationAddress: Address? = null,
    val Passport: Passport? = null,
    val MobilePhone: String? = null,
    val Email: String? = null
)
