/*
 * Pairs each dealer with its straight-line distance from the given location, keeping list order
 * and one entry per dealer.
 */
package ru.cylatra.rolf.rent.ui

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.rent.ui.filter.dealer.RentDealerDistance

suspend fun List<Dealer>.rentDealerDistances(location: Resource<Location>?): List<RentDealerDistance> =

    map {

        // Distance stays null when no location is known; meters are converted to kilometers
        val distanceKm = location?.data?.let { location ->
            val result = FloatArray(3)

            // distanceBetween writes meters into result[0]; the array size leaves room for the two
            // bearings it may also fill.
            android.location.Location.distanceBetween(
                location.latitude,
                location.longitude,

                it.lat,
                it.lng,

                result
            )

            // For example, 2500f meters becomes 2.5f kilometers; the three-element array makes
            // firstOrNull non-null here.
            result.firstOrNull()?.div(1000)
        }

        RentDealerDistance(
            dealer = it,
            distance = distanceKm
        )
    }
