/*
 * Carries a nullable message, numeric code and user id as one result.
 */
package ru.cylatra.rolf.main.api.responses.data

data class LoyaltyResult (
        val message: String?,
        val code: Int?,
        val userId: Int?
)
