/*
 * Narrows a dealer list by four optional criteria: city, serviced brands, sold brands and
 * dealer-center type. An empty set lets every dealer through, and the sets that are set must all
 * match (AND).
 */
package ru.cylatra.rolf.dealer

import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.model.Brand

data class DealerFilter(
    val cities: Set<Int> = emptySet(),
    val serviceBrands: Set<Brand> = emptySet(),
    val sellingBrands: Set<Brand> = emptySet(),
    val dealerCenterTypes: Set<Int> = emptySet()
) {
    /**
     * True when no criterion is set, so apply would return every dealer unchanged.
     */
    fun isEmpty(): Boolean {
        return cities.isEmpty() && serviceBrands.isEmpty() && sellingBrands.isEmpty() && dealerCenterTypes.isEmpty()
    }

    fun apply(dealers: List<Dealer>): List<Dealer> {
        return dealers.asSequence()
            .filter {
                if (cities.isEmpty()) return@filter true
                // Once any city is selected, a dealer with no city is dropped.
                return@filter it.city?.id?.let { cityId -> cities.contains(cityId) } ?: false
            }
            .filter {
                if (serviceBrands.isEmpty()) return@filter true
                // Brands are compared by id, and the dealer must service every selected brand: a
                // dealer with brands {1,2} passes filter {1}, and a null list fails.
                return@filter it.serviceBrands?.map { brand -> brand.id }?.containsAll(serviceBrands.map { filterBrand -> filterBrand.id }) ?: false
            }
            .filter {
                if (sellingBrands.isEmpty()) return@filter true
                // Sold brands follow the same all-brands rule as serviced brands.
                return@filter it.sellingBrands?.map { brand -> brand.id }?.containsAll(sellingBrands.map { filterBrand -> filterBrand.id }) ?: false
            }
            .filter {
                if (dealerCenterTypes.isEmpty()) return@filter true
                // Type 0 matches dealers without a department, type 1 those with one
                return@filter (dealerCenterTypes.contains(0) && it.departmentId == null)
                        || (dealerCenterTypes.contains(1) && it.departmentId != null)
            }
            .toList()
    }

    /**
     * Joins the names with comma separators and skips brands that have no name.
     */
    fun sellingBrandsString() = sellingBrands.mapNotNull { it.name }.joinToString()
    fun serviceBrandsString() = serviceBrands.mapNotNull { it.name }.joinToString()
}
