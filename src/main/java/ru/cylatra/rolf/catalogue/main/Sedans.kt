/*
 * Predefined catalogue filter that limits results to sedan bodies, with its own title, body icon
 * and catalogue image.
 */
package ru.cylatra.rolf.catalogue.main

import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.main.api.responses.data.BodySedan

@Parcelize
object Sedans : CatalogPredefinedFilter() {
    override fun title(): Int {
        return R.string.catalog_main_filter_sedan
    }

    override fun filter(): CatalogueCarFilter {
        // Only the body list is set; every other filter field keeps its default.
        return CatalogueCarFilter(body = listOf(BodySedan.body()))
    }

    override fun image(): Int {
        return R.drawable.ic_carbody_sedan
    }

    override fun catalogImage(): Int {
        return R.drawable.ic_catalog_filter_sedans
    }
}
