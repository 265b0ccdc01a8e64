/*
 * Decoding requires all three fields, since none has a default value.
 */
package ru.cylatra.rolf.notifications.model

import kotlinx.serialization.Serializable

@Serializable
data class PushMindboxButton(
    val uniqueKey: String,
    val text: String,
    val url: String
)
