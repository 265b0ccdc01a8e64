/*
 * Pairs a Query with a status and optional errors; every field has a default.
 */
package ru.cylatra.rolf.main.api.responses

data class MessageResponseResult(
    val query: Query = Query(),
    val status: String = "",
    val errors: List<String>? = null
)
