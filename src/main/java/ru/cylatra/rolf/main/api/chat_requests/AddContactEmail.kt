/*
 * Wraps one email address, sent under the JSON key VALUE.
 */
package ru.cylatra.rolf.main.api.chat_requests

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddContactEmail(
    @SerializedName("VALUE")
    val value: String = ""
)
