/*
 * Filter for a car list: every field defaults to null, so callers set only the criteria they need.
 */
package ru.cylatra.rolf.main.api.requests

data class RentCarsRequest(
    val cities: List<Int>? = null,
    val dc: List<Int>? = null,
    val brands: List<Int>? = null,
    val models: List<Int>? = null,
    val transmissions: List<Int>? = null,

    val priceFrom: Int? = null,
    val priceTo: Int? = null,
    val skip: Int? = null,
    val orderDirection: Int? = null
)
