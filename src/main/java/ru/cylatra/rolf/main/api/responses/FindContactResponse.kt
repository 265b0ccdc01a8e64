/*
 * Wraps a list of Result entries, defaulting to an empty list.
 */
package ru.cylatra.rolf.main.api.responses

data class FindContactResponse(
    val result: List<Result> = listOf()
)
