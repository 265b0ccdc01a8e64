/*
 * Defines the predefined catalogue filter that restricts results to one engine type, HYBRID,
 * together with its icons and title resource.
 */
package ru.cylatra.rolf.catalogue.main

import kotlinx.parcelize.Parcelize

import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarEngine

@Parcelize
object HybridPredefinedFilter : CatalogPredefinedFilter() {

    /**
     * Builds a new filter on each call, with only the engine list set.
     */
    override fun filter() =
        CatalogueCarFilter(
            engine = listOf(CatalogueCarEngine("HYBRID", "Гибрид", emptyList()))
        )

    override fun image() = R.drawable.ic_carbody_hybrid

    override fun title() = R.string.catalog_main_filter_hybrid

    override fun catalogImage() = R.drawable.ic_catalog_filter_hybrid
}
