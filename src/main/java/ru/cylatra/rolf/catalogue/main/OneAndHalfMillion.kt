/*
 * Defines the predefined catalogue filter that caps the price range, with its icon and title
 * resources.
 */
package ru.cylatra.rolf.catalogue.main

import kotlinx.parcelize.Parcelize

import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLongRange

@Parcelize
object OneAndHalfMillion : CatalogPredefinedFilter() {

    /**
     * Only the upper bound, to = 1_500_000, is passed; the lower bound keeps the range's default.
     */
    override fun filter() =
        CatalogueCarFilter(
            prices = CatalogueCarLongRange(to = 1_500_000L)
        )

    override fun image() = R.drawable.ic_catalog_filter_one_and_half_million

    override fun title() = R.string.catalog_main_filter_oneAndHalfMillion

    override fun catalogImage() = R.drawable.ic_catalog_filter_one_and_half_million
}
