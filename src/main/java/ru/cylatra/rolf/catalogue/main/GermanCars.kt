/*
 * Selects the German brands by brand only through a parcelable singleton filter, reusing one
 * drawable for catalogImage and image.
 */
package ru.cylatra.rolf.catalogue.main

import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.SelectedFilterBrand
import ru.cylatra.rolf.main.api.responses.data.CarAudi
import ru.cylatra.rolf.main.api.responses.data.CarBMW
import ru.cylatra.rolf.main.api.responses.data.CarMercedes
import ru.cylatra.rolf.main.api.responses.data.CarPorsche
import ru.cylatra.rolf.main.api.responses.data.CarVolkswagen
import ru.cylatra.rolf.main.api.responses.data.LcvMercedes
import ru.cylatra.rolf.main.api.responses.data.LcvVolkswagen

@Parcelize
object GermanCars : CatalogPredefinedFilter() {
    override fun catalogImage(): Int = R.drawable.ic_catalog_filter_german_cars

    override fun title(): Int = R.string.catalog_main_filter_germanCars

    override fun image(): Int = R.drawable.ic_catalog_filter_german_cars

    /**
     * Seven brand-only entries with model left at its default; Mercedes and Volkswagen each appear
     * twice, as their Car and Lcv brand objects, so both brand objects are in the selection. Audi,
     * Porsche and BMW have one object each.
     */
    override fun filter(): CatalogueCarFilter {
        return CatalogueCarFilter(
            selectedBrand = listOf(
                SelectedFilterBrand(brand = CarAudi.carBrand()),
                SelectedFilterBrand(brand = CarMercedes.carBrand()),
                SelectedFilterBrand(brand = LcvMercedes.carBrand()),
                SelectedFilterBrand(brand = CarPorsche.carBrand()),
                SelectedFilterBrand(brand = CarVolkswagen.carBrand()),
                SelectedFilterBrand(brand = LcvVolkswagen.carBrand()),
                SelectedFilterBrand(brand = CarBMW.carBrand()),
            )
        )
    }
}
