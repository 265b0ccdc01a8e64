/*
 * Holds the link to a card offer PDF; url may be null.
 */
package ru.cylatra.rolf.main.domain.repositories

data class CardOfferPdf(
    val url: String?
)
