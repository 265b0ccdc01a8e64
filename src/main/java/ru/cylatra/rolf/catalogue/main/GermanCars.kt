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

/**
 * Stateless Parcelable singleton.
 */
@Parcelize
object GermanCars : CatalogPredefinedFilter() {
    override fun catalogImage(): Int = R.drawable.ic_catalog_filter_german_cars

    override fun title(): Int = R.string.catalog_main_filter_germanCars

    override fun image(): Int = R.drawable.ic_catalog_filter_german_cars

    /**
     * Brand-only entries. Mercedes and Volkswagen each appear as a Car and an Lcv brand object;
     * removing either would drop that brand object from the filter.
     */
    override fun filter(): CatalogueCarFilter {
        return CatalogueCarFilter(
            brandModels = listOf(
                SelectedFilterBrand(carBrand = CarAudi.carBrand()),
                SelectedFilterBrand(carBrand = CarMercedes.carBrand()),
                SelectedFilterBrand(carBrand = LcvMercedes.carBrand()),
                SelectedFilterBrand(carBrand = CarPorsche.carBrand()),
                SelectedFilterBrand(carBrand = CarVolkswagen.carBrand()),
                SelectedFilterBrand(carBrand = LcvVolkswagen.carBrand()),
                SelectedFilterBrand(carBrand = CarBMW.carBrand()),
            )
        )
    }
}
