/*
 * Defines the predefined catalogue filter limited to the minivan body type, with its icon and
 * title.
 */
package ru.cylatra.rolf.catalogue.main

import kotlinx.parcelize.Parcelize

import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.main.api.responses.data.BodyMinivan

@Parcelize
object Minivans : CatalogPredefinedFilter() {

    /**
     * Only the body list is set, and it has a single entry.
     */
    override fun filter() =
        CatalogueCarFilter(
            body = listOf(BodyMinivan.body())
        )

    override fun image() = R.drawable.ic_catalog_filter_minivans

    override fun title() = R.string.catalog_main_filter_minivans

    override fun catalogImage() = R.drawable.ic_catalog_filter_minivans
}
