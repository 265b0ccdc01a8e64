/*
 * Pairs a nullable total count with a nullable list of Tire items.
 */
package ru.cylatra.rolf.main.api.responses

data class TireResponse(
    val totalCount: Int?,
    val items: List<Tire>?
)
