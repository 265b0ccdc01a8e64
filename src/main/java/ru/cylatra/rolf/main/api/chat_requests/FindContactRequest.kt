/*
 * Body for findContact. By default it searches phone values among CONTACT entities.
 */
package ru.cylatra.rolf.main.api.chat_requests

import androidx.annotation.Keep

@Keep
data class FindContactRequest(
    val values: List<String>,
    val type: String = "phone",
    val entity_type: String = "CONTACT"
)
