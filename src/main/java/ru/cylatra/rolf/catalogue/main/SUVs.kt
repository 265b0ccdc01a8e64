/*
 * Defines the predefined catalogue filter that matches two body types at once, BodyAllroad3 and
 * BodyAllroad5, with its icons and title.
 */
package ru.cylatra.rolf.catalogue.main

import kotlinx.parcelize.Parcelize

import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.main.api.responses.data.BodyAllroad3
import ru.cylatra.rolf.main.api.responses.data.BodyAllroad5

@Parcelize
object SUVs : CatalogPredefinedFilter() {

    /**
     * Both bodies go into one body list, which is built anew on each call.
     */
    override fun filter() =
        CatalogueCarFilter(
            body = listOf(
                BodyAllroad3.body(),
                BodyAllroad5.body()
            )
        )

    override fun image() = R.drawable.ic_carbody_suv

    override fun title() = R.string.catalog_main_filter_suv

    override fun catalogImage() = R.drawable.ic_catalog_filter_crossovers
}
