/*
 * Carries a card's type, phone and price, all nullable fields.
 */
package ru.cylatra.rolf.help_on_road.tech_card.data

data class CardInformation(
    val type: String?,
    val phone: String?,
    val price: String?
)
