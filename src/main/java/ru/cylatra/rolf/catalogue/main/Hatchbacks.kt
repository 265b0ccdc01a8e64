/*
 * Filters by body type instead of brand through a parcelable singleton, listing both
 * BodyHatchback3 and BodyHatchback5; the tile uses a catalogue drawable while image() returns the
 * general hatchback body icon.
 */
package ru.cylatra.rolf.catalogue.main

import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.main.api.responses.data.BodyHatchback3
import ru.cylatra.rolf.main.api.responses.data.BodyHatchback5

@Parcelize
object Hatchbacks : CatalogPredefinedFilter() {
    override fun catalogImage(): Int = R.drawable.ic_catalog_filter_hatchbacks

    override fun title(): Int = R.string.catalog_main_filter_hatchback

    override fun image(): Int = R.drawable.ic_carbody_hatchback

    override fun filter(): CatalogueCarFilter {
        return CatalogueCarFilter(body = listOf(BodyHatchback3.body(), BodyHatchback5.body()))
    }
}
