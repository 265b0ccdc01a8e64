/*
 * Holds one request item's id, name, type and prices; only the promocode price can change,
 * starting null.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.adapters.items

data class AutoGarantUiRequestItem(
    val id: Int,
    val name: String,
    val price: Double,
    val pricePackage: Double,
    val type: AutoGarantRequestItemType,
    var pricePromocode: Double? = null,
)
