/*
 * Immutable holder for an integer id and a name, compared by value.
 */
package ru.cylatra.rolf.service.model

data class GenergyDc(
    val id: Int,
    val name: String
)
