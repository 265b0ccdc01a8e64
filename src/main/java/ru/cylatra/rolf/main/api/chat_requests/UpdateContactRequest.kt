/*
 * Pairs a contact id with its fields; fields default to an all-empty set.
 */
package ru.cylatra.rolf.main.api.chat_requests

data class UpdateContactRequest(
    val id: String,
    val fields: UpdateContactFields = UpdateContactFields()
)
