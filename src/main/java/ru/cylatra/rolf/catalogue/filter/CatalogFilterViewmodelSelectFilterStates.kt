/*
 * Maps each car filter to on/off states for the Special and BuyInLeasing options, taking each flag
 * from that option's membership in the filter's selected set.
 */
package ru.cylatra.rolf.catalogue.filter

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ExperimentalCoroutinesApi
internal fun Flow<CatalogueCarFilter>.selectFilterStates(): Flow<List<CatalogSelectFilterState>> {
    return this.map { filter ->
        val list = mutableListOf(
            CatalogSelectFilterState(Special, Special in filter.selectFilter),
            CatalogSelectFilterState(BuyInLeasing, BuyInLeasing in filter.selectFilter)
        )

        // Only used cars selected: drop the option that does not apply to them
        if(Used in filter.selectFilter && New !in filter.selectFilter){
            // For example, a selection of just Used leaves only Special, while Used with New keeps
            // both.
            list.removeAll { it.filter == BuyInLeasing }
        }

        list
    }
}
