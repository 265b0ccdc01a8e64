/*
 * Holds one insurance entry's type, price and phone, each nullable.
 */
package ru.cylatra.rolf.help_on_road.data

data class InsuranceInformation(
    val type: String?,
    val price: String?,
    val phone: String?
)
