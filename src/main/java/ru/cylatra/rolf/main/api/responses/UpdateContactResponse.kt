/*
 * Carries the outcome of a contact update as one flag, false by default.
 */
package ru.cylatra.rolf.main.api.responses

data class UpdateContactResponse(
    val result: Boolean = false
)
