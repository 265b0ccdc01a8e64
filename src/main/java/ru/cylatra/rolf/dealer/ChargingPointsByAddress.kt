/*
 * Filters charging points to those whose address contains the search string, ignoring case,
 * keeping input order.
 */
package ru.cylatra.rolf.dealer

import ru.cylatra.rolf.charging_point.model.ChargingPoint

internal class ChargingPointsByAddress {

  suspend operator fun invoke(points: List<ChargingPoint>, address: String?): List<ChargingPoint> {
    return buildList {
      for (point in points) {
        when (address) {
          // A null address means no filter, so every point is kept.
          null -> add(point)
          else -> if (point.address.contains(address, ignoreCase = true)) add(point)
        }
      }
    }
  }
}
