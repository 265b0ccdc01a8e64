/*
 * Defines the predefined catalogue filter that selects four brands together, along with the
 * drawable and string resources used to present it.
 */
package ru.cylatra.rolf.catalogue.main

import kotlinx.parcelize.Parcelize

import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.SelectedFilterBrand
import ru.cylatra.rolf.main.api.responses.data.CarGenesis
import ru.cylatra.rolf.main.api.responses.data.CarHyundai
import ru.cylatra.rolf.main.api.responses.data.CarKia
import ru.cylatra.rolf.main.api.responses.data.CarSsangYong

@Parcelize
object KoreanCars : CatalogPredefinedFilter() {

    /**
     * A new filter is built on each call; only selectedBrand is set, holding one
     * SelectedFilterBrand per brand in this order.
     */
    override fun filter() =
        CatalogueCarFilter(
            selectedBrand = listOf(
                SelectedFilterBrand(brand = CarGenesis.carBrand()),
                SelectedFilterBrand(brand = CarHyundai.carBrand()),
                SelectedFilterBrand(brand = CarKia.carBrand()),
                SelectedFilterBrand(brand = CarSsangYong.carBrand())
            )
        )

    /**
     * The same drawable serves as both image and catalogImage.
     */
    override fun image() = R.drawable.ic_catalog_filter_korean_cars

    override fun title() = R.string.catalog_main_filter_koreanCars

    override fun catalogImage() = R.drawable.ic_catalog_filter_korean_cars
}
