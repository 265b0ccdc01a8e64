package ru.cylatra.rolf.main.api.requests

/**
 * The confirmation code the user entered for the loyalty programme registration.
 */
class LoyaltyConfirmRequest(
    val code: String
)
