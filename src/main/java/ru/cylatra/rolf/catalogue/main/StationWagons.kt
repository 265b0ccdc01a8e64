/*
 * Predefined catalogue filter that limits results to station-wagon bodies and supplies the title,
 * icon and catalogue image shown for it.
 */
package ru.cylatra.rolf.catalogue.main

import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.main.api.responses.data.BodyStationWagons

@Parcelize
object StationWagons : CatalogPredefinedFilter() {
    override fun title(): Int {
        return R.string.catalog_main_filter_stationWagon
    }

    override fun filter(): CatalogueCarFilter {
        // Only the body list is set; the other filter fields keep their defaults.
        return CatalogueCarFilter(
                body = listOf(BodyStationWagons.body())
        )
    }

    override fun image(): Int {
        return R.drawable.ic_carbody_universal
    }

    override fun catalogImage(): Int {
        return R.drawable.ic_catalog_filter_station_wagons
    }
}
