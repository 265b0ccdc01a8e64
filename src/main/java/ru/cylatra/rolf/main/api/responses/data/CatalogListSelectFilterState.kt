/*
 * Pairs a filter with a selection flag that defaults to false; copy(isSelected = …) yields an
 * updated state.
 */
package ru.cylatra.rolf.main.api.responses.data

data class CatalogListSelectFilterState(
    val filter: CatalogListSelectFilter,
    val isSelected: Boolean = false
)
