/*
 * Immutable pair of an integer id and a name string, with value equality.
 */
package ru.cylatra.rolf.service.model

data class CityDc(
    val id: Int,
    val name: String
)
