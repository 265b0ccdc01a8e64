/*
 * Extension functions that narrow a dealer list by excluded location ids, by a case-insensitive
 * name substring, or by a filter object, and that pair each dealer with its distance from a user
 * location; withDistances keeps input order.
 */
package ru.cylatra.rolf.dealer

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.service.request.ui.dealer.DealersData

/**
 * An empty set keeps every dealer.
 */
fun List<Dealer>.excludeLocations(dcIds: Set<Int>) =
    this.filterNot { it.locationDcId in dcIds }

// Дилеры без названия при заданном фильтре отсеиваются
fun List<Dealer>.filterByName(name: String?) =
    if (name == null) this else this.filter { it.displayName?.contains(name, true) == true }

fun List<Dealer>.applyDealerFilter(filter: DealerFilter) = filter.apply(this)

fun List<Dealer>.withDistances(location: Resource<Location>?): List<DealersData> {
    val result = ArrayList<DealersData>(10)
    forEach {
        var distanceInKm: Float? = null
        if (location != null) {
            // Distance stays null when no location resource is given or its data is null.
            location.data?.let { loc ->
                val floatArray = FloatArray(3)
                // distanceBetween writes meters into the first element, so 2500 m becomes 2.5 km.
                android.location.Location.distanceBetween(
                    loc.latitude,
                    loc.longitude,
                    it.lat,
                    it.lng,
                    floatArray
                )
                // Расстояние в километрах
                distanceInKm = floatArray.firstOrNull()?.div(1000)
            }
        }
        result.add(
            DealersData(
                dealer = it,
                distance = distanceInKm
            )
        )
    }
    return result
}
