package ru.cylatra.rolf.main.api.responses.data

/**
 * The answer to a new roadside-assistance card: objectId names the card's payment object, used to
 * find the payment notification.
 */
data class CreateRoadsideAssistanceCardResponse(
    val objectId: String?
)
