/*
 * Predefined catalogue filter for taxi cars. It is expressed as fixed brand–model pairs rather
 * than a body type, and isGeneral is set to true.
 */
package ru.cylatra.rolf.catalogue.main

import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.SelectedFilterBrand
import ru.cylatra.rolf.main.api.responses.data.CarRenault
import ru.cylatra.rolf.main.api.responses.data.CarVolkswagen
import ru.cylatra.rolf.main.api.responses.data.Logan
import ru.cylatra.rolf.main.api.responses.data.Polo

@Parcelize
object TaxiCars : CatalogPredefinedFilter() {
    override fun title(): Int {
        return R.string.catalog_main_filter_taxiCars
    }

    override fun filter(): CatalogueCarFilter {
        // Two entries, each pairing one brand with a one-model list: Renault Logan and Volkswagen
        // Polo. SearchAdapter shows only the first selected brand, so a row for this filter shows
        // Renault.
        return CatalogueCarFilter(
                selectedBrand = listOf(
                        SelectedFilterBrand(
                                brand = CarRenault.carBrand(),
                                model = listOf(Logan.carModel())
                        ),
                        SelectedFilterBrand(
                                brand = CarVolkswagen.carBrand(),
                                model = listOf(Polo.carModel())
                        )
                )
        )
    }

    /**
     * Overridden to true here, as in Travel; Sedans, StationWagons, Trucks and SimpleBrandFilter
     * keep the inherited value.
     */
    override val isGeneral: Boolean get() {
        return true
    }

    override fun image(): Int {
        return R.drawable.ic_catalog_filter_taxi_cars_new
    }

    override fun catalogImage(): Int {
        return R.drawable.ic_catalog_filter_taxi_cars
    }
}
