/*
 * Holds one service record that kotlinx.serialization can encode and decode, with regular, package
 * and promocode prices.
 */
package ru.cylatra.rolf.service.auto_garant_request.data

import kotlinx.serialization.Serializable

@Serializable
data class AutoGarantService(
    val id: Int,
    val name: String,
    val description: String,
    val price: Double,
    val pricePackage: Double,
    val priceAmountPromocode: Double? = null,
    val pricePromocode: Double? = null,
    val location: List<Int>? = null
)
