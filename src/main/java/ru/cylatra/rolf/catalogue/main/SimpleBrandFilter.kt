/*
 * Predefined catalogue filter built at run time from a single brand name, selecting that brand
 * with no model restriction. It is parcelable, so the name travels with it.
 */
package ru.cylatra.rolf.catalogue.main

import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.SelectedFilterBrand
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarBrand

@Parcelize
class SimpleBrandFilter(private val brandName: String) : CatalogPredefinedFilter() {

    override fun title(): Int {
        return R.string.catalog_main_filter_hybrid
    }

    override fun filter(): CatalogueCarFilter {
        // The brand is made from brandName alone, which fills both of its first two fields. All
        // its other fields are null, so no brand data beyond the name is carried.
        return CatalogueCarFilter(
            selectedBrand = listOf(
                SelectedFilterBrand(CatalogueCarBrand(brandName, brandName, null, null, null, null, null, null, null)),
            ),
        )
    }

    override fun image(): Int {
        return R.drawable.ic_carbody_hybrid
    }

    override fun catalogImage(): Int {
        return R.drawable.ic_catalog_filter_hybrid
    }

}
