/*
 * Defines the predefined catalogue filter that selects seven brands at once, each taken from its
 * brand object, plus the icon and title resources shown for it.
 */
package ru.cylatra.rolf.catalogue.main

import kotlinx.parcelize.Parcelize

import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.SelectedFilterBrand
import ru.cylatra.rolf.main.api.responses.data.CarHonda
import ru.cylatra.rolf.main.api.responses.data.CarLexus
import ru.cylatra.rolf.main.api.responses.data.CarMazda
import ru.cylatra.rolf.main.api.responses.data.CarMitsubishi
import ru.cylatra.rolf.main.api.responses.data.CarNissan
import ru.cylatra.rolf.main.api.responses.data.CarSuzuki
import ru.cylatra.rolf.main.api.responses.data.CarToyota

@Parcelize
object JapaneseCars : CatalogPredefinedFilter() {

    /**
     * Each call builds a new filter whose selectedBrand list holds one SelectedFilterBrand per
     * brand, in the order listed; all other filter fields keep their defaults.
     */
    override fun filter() =
        CatalogueCarFilter(
            selectedBrand = listOf(
                SelectedFilterBrand(brand = CarLexus.carBrand()),
                SelectedFilterBrand(brand = CarMazda.carBrand()),
                SelectedFilterBrand(brand = CarMitsubishi.carBrand()),
                SelectedFilterBrand(brand = CarNissan.carBrand()),
                SelectedFilterBrand(brand = CarToyota.carBrand()),
                SelectedFilterBrand(brand = CarHonda.carBrand()),
                SelectedFilterBrand(brand = CarSuzuki.carBrand())
            )
        )

    /**
     * image and catalogImage return the same drawable here.
     */
    override fun image() = R.drawable.ic_catalog_filter_japanese_cars

    override fun title() = R.string.catalog_main_filter_japaneseCars

    override fun catalogImage() = R.drawable.ic_catalog_filter_japanese_cars
}
