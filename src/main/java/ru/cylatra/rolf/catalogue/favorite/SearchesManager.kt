/*
 * Keeps a list of car filters in the companion object, so every instance reads and changes the
 * same process-wide list.
 */
package ru.cylatra.rolf.catalogue.favorite

import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter

class SearchesManager {
    companion object {
        private val currentSearches = mutableListOf<CatalogueCarFilter>()
        fun getCurrentSearches(): List<CatalogueCarFilter> = currentSearches
    }

    fun getCurrentSearches(): List<CatalogueCarFilter> = Companion.getCurrentSearches()

    fun isExistCurrentSearch(searchFiltersSaveId: String) =
        Companion.getCurrentSearches().firstOrNull { it.searchFiltersSaveId == searchFiltersSaveId } != null

    fun addCurrentSearches(inCurrentSearches: List<CatalogueCarFilter>) {
        // Adds only incoming filters whose save id is not yet in the list. The check runs against
        // the list as it was before adding, so two incoming filters with the same save id are both
        // added.
        currentSearches.addAll(inCurrentSearches.filter { inSearch ->
            currentSearches.firstOrNull { currentSearch ->
                currentSearch.searchFiltersSaveId == inSearch.searchFiltersSaveId
            } == null
        })
    }

    fun addSingleCurrentSearches(catalogueCarFilter: CatalogueCarFilter) {
        // No save id check here, so this can add a duplicate.
        currentSearches.add(catalogueCarFilter)
    }

    fun removeCurrentSearchById(id: String): Boolean {
        // Removes every entry whose id equals the given id. Returns true
        // if any was removed.
        return currentSearches.removeAll { it.id == id }
    }

    fun clear() {
        currentSearches.clear()
    }
}
