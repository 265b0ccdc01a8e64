/*
 * Nests all contact fields under one top-level fields object.
 */
package ru.cylatra.rolf.main.api.chat_requests

import androidx.annotation.Keep

@Keep
data class AddContactRequest(
    val fields: AddContactFields = AddContactFields()
)
