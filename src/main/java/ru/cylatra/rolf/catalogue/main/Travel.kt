/*
 * Predefined catalogue filter for travel cars, expressed as four brand–model pairs instead of a
 * body type. Like TaxiCars, it marks itself general and uses two separate drawables for its icon
 * and catalogue image.
 */
package ru.cylatra.rolf.catalogue.main

import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.SelectedFilterBrand
import ru.cylatra.rolf.main.api.responses.data.CarKia
import ru.cylatra.rolf.main.api.responses.data.CarRenault
import ru.cylatra.rolf.main.api.responses.data.CarSkoda
import ru.cylatra.rolf.main.api.responses.data.CarVolkswagen
import ru.cylatra.rolf.main.api.responses.data.Duster
import ru.cylatra.rolf.main.api.responses.data.Kodiaq
import ru.cylatra.rolf.main.api.responses.data.Sportage
import ru.cylatra.rolf.main.api.responses.data.Tiguan

@Parcelize
object Travel : CatalogPredefinedFilter() {
    override fun title(): Int {
        return R.string.catalog_main_filter_travel
    }

    override fun filter(): CatalogueCarFilter {
        // One entry per brand, each limited to a single model: Skoda Kodiaq, Renault Duster,
        // Volkswagen Tiguan and Kia Sportage. SearchAdapter displays only the first selected
        // brand, so a row for this filter shows the Skoda logo and name. Reordering the list
        // changes that.
        return CatalogueCarFilter(
                selectedBrand = listOf(
                        SelectedFilterBrand(
                                brand = CarSkoda.carBrand(),
                                model = listOf(Kodiaq.carModel())
                        ),
                        SelectedFilterBrand(
                                brand = CarRenault.carBrand(),
                                model = listOf(Duster.carModel())
                        ),
                        SelectedFilterBrand(
                                brand = CarVolkswagen.carBrand(),
                                model = listOf(Tiguan.carModel())
                        ),
                        SelectedFilterBrand(
                                brand = CarKia.carBrand(),
                                model = listOf(Sportage.carModel())
                        )
                )
        )
    }

    /**
     * Returns true, matching TaxiCars; the other filters shown keep the inherited value.
     */
    override val isGeneral: Boolean get() {
        return true
    }

    override fun image(): Int {
        return R.drawable.ic_catalog_filter_travel_new
    }

    override fun catalogImage(): Int {
        return R.drawable.ic_catalog_filter_travel
    }
}
