/*
 * Describes one package, with its prices, optional promocode prices, included services and
 * optional location ids, as serializable data.
 */
package ru.cylatra.rolf.service.auto_garant_request.data

import kotlinx.serialization.Serializable

/**
 * The nullable fields default to null, so kotlinx deserialization accepts input that omits them.
 */
@Serializable
data class AutoGarantPackage(
    val id: Int,
    val name: String,
    val priceAmount: Double,
    val priceAmountPackage: Double,
    val priceAmountPromocode: Double? = null,
    val pricePromocode: Double? = null,
    val services: List<AutoGarantService>,
    val location: List<Int>? = null
)
