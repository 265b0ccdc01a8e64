/*
 * Bundles a nullable car list with a saving id; linkToBalance is null when the constructor is
 * called without it.
 */
package ru.cylatra.rolf.main.api.responses.data

data class VehiclesV2Response(
    val searchSavingsId: String?,
    val cars: List<CatalogueCarResponse>?,
    val linkToBalance: String? = null
)
