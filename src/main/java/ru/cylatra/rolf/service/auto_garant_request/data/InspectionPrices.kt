/*
 * A serializable pair of package and service lists, where either list may be null.
 */
package ru.cylatra.rolf.service.auto_garant_request.data

import kotlinx.serialization.Serializable

@Serializable
data class InspectionPrices(
    val packages: List<AutoGarantPackage>?,
    val services: List<AutoGarantService>?
)
