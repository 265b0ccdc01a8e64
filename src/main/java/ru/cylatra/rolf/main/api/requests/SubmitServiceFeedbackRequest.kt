/*
 * Carries a service rating, an optional comment, and three required integer ids.
 */
package ru.cylatra.rolf.main.api.requests

class SubmitServiceFeedbackRequest(
        val agId: Int,
        val serviceRating: Int,
        val comment: String?,
        val dcId: Int,
        val mcId: Int
)
