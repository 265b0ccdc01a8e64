/*
 * Predefined catalogue filter for trucks that sets selectFilter to the single Lcv option, rather
 * than a body or brand.
 */
package ru.cylatra.rolf.catalogue.main

import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.Lcv

@Parcelize
object Trucks : CatalogPredefinedFilter() {
    override fun title(): Int {
        return R.string.catalog_main_filter_trucks
    }

    override fun filter(): CatalogueCarFilter {
        return CatalogueCarFilter(
                selectFilter = listOf(Lcv)
        )
    }

    /**
     * image() and catalogImage() return the same drawable for this filter.
     */
    override fun image(): Int {
        return R.drawable.ic_catalog_filter_trucks
    }

    override fun catalogImage(): Int {
        return R.drawable.ic_catalog_filter_trucks
    }
}
