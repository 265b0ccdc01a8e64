/*
 * Holds a list of integers serialized under the JSON key CONTACT, defaulting to an empty list.
 */
package ru.cylatra.rolf.main.api.responses

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("CONTACT") val contact: List<Int> = emptyList()
)
