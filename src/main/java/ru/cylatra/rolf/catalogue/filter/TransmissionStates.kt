/*
 * Builds one select-filter state per available transmission, marks it active when the current
 * filter already holds a transmission with the same id, and sorts the result by name.
 */
package ru.cylatra.rolf.catalogue.filter

import ru.cylatra.rolf.main.api.responses.data.CatalogListSelectFilterState
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarTransmission

internal fun transmissionStates(
    list: List<CatalogueCarTransmission>,
    filter: CatalogueCarFilter
): List<CatalogListSelectFilterState> = list
    .map { item ->
        val itemFilter = CatalogueCarTransmission.from(item)
        // Matching is by id alone with a linear scan, so a stored transmission whose other fields
        // differ still counts as selected.
        val isActive = filter.transmissions.firstOrNull {
            it.id == item.id
        } != null
        CatalogListSelectFilterState(itemFilter, isActive)
    }
    .sortedBy { it.filter.name }
