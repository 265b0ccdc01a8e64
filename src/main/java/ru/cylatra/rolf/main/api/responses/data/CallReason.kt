/*
 * Holds one call reason as an id and a name, both nullable.
 */
package ru.cylatra.rolf.main.api.responses.data

/**
 * Neither field has a default, so both must be passed, though null is allowed.
 */
data class CallReason(
    val id: Int?,
    val name: String?
)
