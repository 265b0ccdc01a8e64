/*
 * Bundles a message with the sender's contact details; every field has a default, with strings
 * empty and phone 0L.
 */
package ru.cylatra.rolf.main.api.responses

data class TextQuery(
    val email: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val message: String = "",
    val messageId: String = "",
    val middleName: String = "",
    val phone: Long = 0L,
    val userId: String = ""
)
