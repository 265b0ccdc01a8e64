/*
 * Carries car and dc ids, a Long rental time and an optional comment.
 */
package ru.cylatra.rolf.main.api.requests

class RentCarRequest(
    val dcId: Int,
    val carId: Int,
    val rentCarDateTime: Long,
    val comment: String?
)
