/*
 * Defines the predefined catalogue filter that selects the Car entry through selectFilter, with
 * its icon and title.
 */
package ru.cylatra.rolf.catalogue.main

import kotlinx.parcelize.Parcelize

import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.Car
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter

@Parcelize
object PassengerCars : CatalogPredefinedFilter() {

    /**
     * Only selectFilter is set, and it holds that one entry.
     */
    override fun filter() =
        CatalogueCarFilter(
            selectFilter = listOf(Car)
        )

    override fun image() = R.drawable.ic_catalog_filter_passenger_cars

    override fun title() = R.string.catalog_main_filter_passengerCars

    override fun catalogImage() = R.drawable.ic_catalog_filter_passenger_cars
}
