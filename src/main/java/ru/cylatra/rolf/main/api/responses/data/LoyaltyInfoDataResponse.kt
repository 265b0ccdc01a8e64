/*
 * Holds loyalty card details; both discounts default to null when not passed.
 */
package ru.cylatra.rolf.main.api.responses.data

data class LoyaltyInfoDataResponse (
        val cardNumber: String?,
        val loyaltyLevelName: String?,
        val discountDkpz: Int? = null,
        val discountZn: Int? = null
)
