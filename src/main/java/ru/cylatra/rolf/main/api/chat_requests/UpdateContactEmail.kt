/*
 * Wraps one email address, serialized by Gson under the key VALUE.
 */
package ru.cylatra.rolf.main.api.chat_requests

import com.google.gson.annotations.SerializedName

data class UpdateContactEmail(
    @SerializedName("VALUE")
    val value: String = ""
)
