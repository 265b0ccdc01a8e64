/*
 * Turns raw dealers into DealersData carrying the distance in kilometres from the location, or a
 * null distance when that location is missing.
 */
package ru.cylatra.rolf.test_drive.request.ui

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.service.request.ui.dealer.DealersData

class DealersWithDistance {

    suspend operator fun invoke(data: List<Dealer>, location: Resource<Location>?): List<DealersData> {
        // The index is ignored, so output order and size match the input one to one.
        return data.mapIndexed { _, dealer ->
            var distance: Float? = null
            location?.data?.let { locationCoordinates ->
                val results = FloatArray(3)
                // Android fills results[0] with the distance in metres between the two points.
                android.location.Location.distanceBetween(
                    locationCoordinates.latitude,
                    locationCoordinates.longitude,
                    dealer.lat,
                    dealer.lng,
                    results
                )
                // Divides by 1000 for kilometres, so 1200 m becomes 1.2.
                distance = results.firstOrNull()?.div(1000)
            }
            DealersData(dealer, distance)
        }
    }
}
