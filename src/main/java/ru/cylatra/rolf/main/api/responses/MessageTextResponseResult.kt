/*
 * Like MessageResponseResult, but carries a TextQuery; errors stays null unless supplied.
 */
package ru.cylatra.rolf.main.api.responses

data class MessageTextResponseResult(
    val query: TextQuery = TextQuery(),
    val status: String = "",
    val errors: List<String>? = null
)
