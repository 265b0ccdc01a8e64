/*
 * Wraps each dealer in DealersData with its distance from the user's location in kilometres. The
 * distance is null when no location data is present.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.service.request.ui.dealer.DealersData

fun dealersWithDistance(list: List<Dealer>, userLocation: Resource<Location>?): List<DealersData> = list.map {
    val l = userLocation?.data
    val distance = if (l == null) null else {
        val result = FloatArray(3)
        // The distance in metres goes into result[0], and the other slots take bearings. For
        // example, 2500f becomes 2.5.
        android.location.Location.distanceBetween(l.latitude, l.longitude, it.lat, it.lng, result)
        // metres to kilometres
        result.firstOrNull()?.div(1000)
    }
    DealersData(
        dealer = it,
        distance = distance
    )
}
