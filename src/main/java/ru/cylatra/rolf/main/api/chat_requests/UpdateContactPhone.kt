/*
 * Wraps one phone number as a string, serialized by Gson under the key VALUE.
 */
package ru.cylatra.rolf.main.api.chat_requests

import com.google.gson.annotations.SerializedName

data class UpdateContactPhone(
    @SerializedName("VALUE")
    val value: String = ""
)
