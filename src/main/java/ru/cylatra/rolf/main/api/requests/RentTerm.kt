/*
 * Pairs a nullable group name with a nullable description text.
 */
package ru.cylatra.rolf.main.api.requests

class RentTerm(
    val groupName: String?,
    val description: String?
)
