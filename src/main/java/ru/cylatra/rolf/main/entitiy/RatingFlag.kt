/*
 * Data holder tying a user id to a category type and version; id defaults to 0.
 */
package ru.cylatra.rolf.main.entitiy

data class RatingFlag(
    val id: Int = 0,
    val userId: Int,
    val categoryType: Int,
    val version: String
)
