/*
 * Filters charging points to those offering at least one connector type the user has selected,
 * keeping input order.
 */
package ru.cylatra.rolf.dealer

import ru.cylatra.rolf.charging_point.model.ChargingPoint
import ru.cylatra.rolf.charging_point.model.SelectableChargingConnector

internal class ChargingPointsByConnector {

  suspend operator fun invoke(
      points: List<ChargingPoint>,
      connectors: List<SelectableChargingConnector>
  ): List<ChargingPoint> {
    val selectedConnectors = connectors.filter { it.isSelected }.map(SelectableChargingConnector::connector)
    return buildList {
      for (point in points) {
        // With no connector selected, no filter applies and every point is kept.
        if (selectedConnectors.isEmpty() || point.uniqueConnectorTypes.any { it in selectedConnectors }) {
          add(point)
        }
      }
    }
  }
}
