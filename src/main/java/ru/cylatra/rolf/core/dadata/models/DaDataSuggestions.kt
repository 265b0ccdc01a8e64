package ru.cylatra.rolf.core.dadata.models

import com.google.gson.annotations.SerializedName

/**
 * One suggested address: the text shown in the list and its parts.
 */
data class DaDataSuggestions(
    val value: String?,
    @SerializedName("unrestricted_value") val unrestrictedValue: String?,
    val data: DaDataAddress?
)
