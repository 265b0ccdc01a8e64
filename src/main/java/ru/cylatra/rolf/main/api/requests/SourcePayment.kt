/*
 * Describes one payment source; defaultValue is nullable but defaults to false when omitted.
 */
package ru.cylatra.rolf.main.api.requests

import kotlinx.serialization.Serializable

@Serializable
data class SourcePayment(
        val id: String,
        val name: String,
        val defaultValue: Boolean? = false
)
