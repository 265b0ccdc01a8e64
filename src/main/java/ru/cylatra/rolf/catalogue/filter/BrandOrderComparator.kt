/*
 * Orders select-filter states by the brandOrder value of each state's filter, ascending, using
 * compareValues, which places null values first.
 */
package ru.cylatra.rolf.catalogue.filter

import kotlin.comparisons.compareValues

class BrandOrderComparator : Comparator<CatalogSelectFilterState> {

    override fun compare(first: CatalogSelectFilterState, second: CatalogSelectFilterState): Int {
        return compareValues(
            a = first.filter.brandOrder(),
            b = second.filter.brandOrder()
        )
    }
}
