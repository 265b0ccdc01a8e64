package ru.cylatra.rolf.main.api.requests

/**
 * All three passport fields are nullable strings.
 */
class Passport(
        val Serial: String?,
        val Number: String?,
        val IssueDate: String?
)
