/*
 * Push fields decoded by kotlinx.serialization; each defaults to null, so missing keys still
 * decode.
 */
package ru.cylatra.rolf.notifications.model

import kotlinx.serialization.Serializable

@Serializable
data class PushData(
    val title: String? = null,
    val message: String? = null,
    val payload: String? = null,
    val imageUrl: String? = null,
    val buttons: String? = null
)
