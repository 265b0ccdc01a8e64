/*
 * Gson wrapper pairing a TYPE string with an optional CARD BusinessCard.
 */
package ru.cylatra.rolf.chat.model

import com.google.gson.annotations.SerializedName

class Card(
    @SerializedName("TYPE") val type: String?,
    @SerializedName("CARD") val businessCard: BusinessCard?
)
