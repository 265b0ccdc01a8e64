/*
 * Holds whether calling is enabled and an optional phone number.
 */
package ru.cylatra.rolf.main.api.responses.data

/**
 * Nothing here ties the two fields, so phoneNumber may be null even when callEnabled is true.
 */
data class CallOptionsResponse(
    val callEnabled: Boolean,
    val phoneNumber: String?
)
