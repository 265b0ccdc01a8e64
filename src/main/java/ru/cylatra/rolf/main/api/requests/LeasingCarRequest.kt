/*
 * Immutable holder for contact, vehicle and payment-term values; only dcInternalId and comment are
 * nullable, and comment defaults to null.
 */
package ru.cylatra.rolf.main.api.requests

class LeasingCarRequest(
        val userFullName: String,
        val phoneNumber: String,
        val vin: String,
        val amount: Double,
        val firstPaymentPercentage: Double,
        val dcInternalId: Int?,
        val loanTermInMonths: Int,
        val lastPaymentPercentage: Double,
        val comment: String? = null
)
