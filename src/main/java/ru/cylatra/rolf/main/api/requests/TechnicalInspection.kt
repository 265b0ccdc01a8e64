/*
 * Holds a technical inspection's number and end date, both as nullable strings.
 */
package ru.cylatra.rolf.main.api.requests

class TechnicalInspection(
        val Number: String?,
        val DateEnd: String?
)
