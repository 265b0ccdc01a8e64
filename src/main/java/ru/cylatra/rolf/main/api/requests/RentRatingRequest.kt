/*
 * Data class holding two ratings, a comment and ids; all nullable.
 */
package ru.cylatra.rolf.main.api.requests

data class RentRatingRequest (
    val agId: Int?,
    val dcId: Int?,
    val serviceRating: Int?,
    val carRating: Int?,
    val ratingComment: String?
)
