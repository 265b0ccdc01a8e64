/*
 * Holds an optional city id and an optional comment for a sale offer.
 */
package ru.cylatra.rolf.main.api.requests

class SaleOfferRequest(
    val cityId: Int?,
    val comment: String?
)
