/*
 * Holds two car counts: a total and a filtered count.
 */
package ru.cylatra.rolf.main.api.responses.data

data class RentCarCount (
    val totalCount: Int,
    val filteredCount: Int
)
