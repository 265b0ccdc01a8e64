/*
 * Returns a copy of each charging point carrying its distance in kilometres from the given
 * location, or a null distance when there is no location data.
 */
package ru.cylatra.rolf.dealer

import ru.cylatra.rolf.charging_point.model.ChargingPoint
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location

internal class ChargingPointsWithDistance {

  suspend operator fun invoke(
      points: List<ChargingPoint>,
      locationResource: Resource<Location>?
  ): List<ChargingPoint> {
    return points.map { chargingPoint ->
      val distanceKm = locationResource?.data?.let { location ->
        val results = FloatArray(3)
        android.location.Location.distanceBetween(
            location.latitude, location.longitude, chargingPoint.latitude, chargingPoint.longitude, results
        )
        // distanceBetween writes metres into the first array slot, and dividing by 1000 gives
        // kilometres, so 2500 m becomes 2.5.
        results.firstOrNull()?.div(1000)
      }
      chargingPoint.copy(distance = distanceKm)
    }
  }
}
