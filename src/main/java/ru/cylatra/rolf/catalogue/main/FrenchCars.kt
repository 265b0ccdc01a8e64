/*
 * Selects the French brands by brand alone through a parcelable singleton filter, with no model
 * narrowing, and supplies one drawable for both tile and image plus its title.
 */
package ru.cylatra.rolf.catalogue.main

import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.SelectedFilterBrand
import ru.cylatra.rolf.main.api.responses.data.CarCitroen
import ru.cylatra.rolf.main.api.responses.data.CarPeugeot
import ru.cylatra.rolf.main.api.responses.data.CarRenault
import ru.cylatra.rolf.main.api.responses.data.LcvRenault

@Parcelize
object FrenchCars : CatalogPredefinedFilter() {
    override fun catalogImage(): Int = R.drawable.ic_catalog_filter_french_cars

    override fun title(): Int = R.string.catalog_main_filter_frenchCars

    override fun image(): Int = R.drawable.ic_catalog_filter_french_cars

    /**
     * Brand-only entries with model omitted. Renault appears as both CarRenault and
     * LcvRenault, so the passenger and light-commercial brand objects are each listed.
     */
    override fun filter(): CatalogueCarFilter {
        // Four entries, ordered Renault (two brand objects), Citroen, Peugeot; the trailing comma
        // after the last entry is allowed by Kotlin and changes nothing.
        return CatalogueCarFilter(
            selectedBrand = listOf(
                SelectedFilterBrand(brand = CarRenault.carBrand()),
                SelectedFilterBrand(brand = LcvRenault.carBrand()),
                SelectedFilterBrand(brand = CarCitroen.carBrand()),
                SelectedFilterBrand(brand = CarPeugeot.carBrand()),
            )
        )
    }
}
