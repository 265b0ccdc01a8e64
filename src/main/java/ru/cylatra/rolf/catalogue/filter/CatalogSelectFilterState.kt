/*
 * Pairs a filter option with a mutable selection flag that starts unset.
 */
package ru.cylatra.rolf.catalogue.filter

data class CatalogSelectFilterState(
    val filter: CatalogSelectFilter,
    var isSelected: Boolean = false
)
