/*
 * Holds the contact fields sent to crm.contact.add, each under its upper-case JSON key. Phones and
 * emails are lists of VALUE objects. Every field defaults to empty, and only comments may be null.
 */
package ru.cylatra.rolf.main.api.chat_requests

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddContactFields(
    @SerializedName("NAME")
    val name: String = "",
    @SerializedName("LAST_NAME")
    val lastName: String = "",
    @SerializedName("SECOND_NAME")
    val secondName: String = "",
    @SerializedName("PHONE")
    val phone: List<AddContactPhone> = listOf(),
    @SerializedName("EMAIL")
    val email: List<AddContactEmail> = listOf(),
    @SerializedName("COMMENTS")
    val comments: String? = ""
)
