/*
 * Invokable wrapper that passes each charging point Resource straight to the view model's handle
 * method.
 */
package ru.cylatra.rolf.dealer

import ru.cylatra.rolf.charging_point.model.ChargingPoint
import ru.cylatra.rolf.core.data.Resource

internal class ChargingPointsResultHandler(private val viewmodel: DealerViewmodel) {

  suspend operator fun invoke(pointsResource: Resource<List<ChargingPoint>>) {
    viewmodel.handle(pointsResource)
  }
}
