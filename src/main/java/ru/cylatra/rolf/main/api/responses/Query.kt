/*
 * Eight person and message fields, each a String defaulting to empty, so the class builds without
 * arguments.
 */
package ru.cylatra.rolf.main.api.responses

data class Query(
    val email: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val message: String = "",
    val messageId: String = "",
    val middleName: String = "",
    val phone: String = "",
    val userId: String = ""
)
