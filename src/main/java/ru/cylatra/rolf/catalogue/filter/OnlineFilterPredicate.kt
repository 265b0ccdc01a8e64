/*
 * Singleton predicate that is true exactly when a state's filter is an Online instance.
 */
package ru.cylatra.rolf.catalogue.filter

internal object OnlineFilterPredicate : (CatalogSelectFilterState) -> Boolean {

    override operator fun invoke(state: CatalogSelectFilterState): Boolean = state.filter is Online
}
