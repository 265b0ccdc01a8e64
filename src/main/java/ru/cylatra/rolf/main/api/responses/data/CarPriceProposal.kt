/*
 * Carries an optional minimum and maximum price.
 */
package ru.cylatra.rolf.main.api.responses.data

data class CarPriceProposal(
    val minPrice: Double?,
    val maxPrice: Double?
) {

    /**
     * True only if both are non-null and above zero, e.g. min 0.0 gives false.
     */
    fun hasPrices() =
        minPrice != null && minPrice > 0 &&
                maxPrice != null && maxPrice > 0
}
