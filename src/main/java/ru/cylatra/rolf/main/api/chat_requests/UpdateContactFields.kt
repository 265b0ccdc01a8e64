/*
 * Contact fields for an update, each serialized by Gson under an upper-case key such as LAST_NAME.
 */
package ru.cylatra.rolf.main.api.chat_requests

import com.google.gson.annotations.SerializedName

/**
 * All fields default to empty; only comments may be null.
 */
data class UpdateContactFields(
    @SerializedName("NAME")
    val name: String = "",
    @SerializedName("LAST_NAME")
    val lastName: String = "",
    @SerializedName("SECOND_NAME")
    val secondName: String = "",
    @SerializedName("PHONE")
    val phone: List<UpdateContactPhone> = listOf(),
    @SerializedName("EMAIL")
    val email: List<UpdateContactEmail> = listOf(),
    @SerializedName("COMMENTS")
    val comments: String? = ""
)
