/*
 * Defines the predefined catalogue filter limited to the pickup body type, with its icons and
 * title.
 */
package ru.cylatra.rolf.catalogue.main

import kotlinx.parcelize.Parcelize

import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.main.api.responses.data.BodyPickup

@Parcelize
object Pickups : CatalogPredefinedFilter() {

    override fun filter() =
        CatalogueCarFilter(
            body = listOf(BodyPickup.body())
        )

    /**
     * Unlike catalogImage, image uses a car-body drawable.
     */
    override fun image() = R.drawable.ic_carbody_pickup

    override fun title() = R.string.catalog_main_filter_pickup

    override fun catalogImage() = R.drawable.ic_catalog_filter_pickups
}
