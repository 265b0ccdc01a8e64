/*
 * Presents a flow of Resource point lists as a flow of plain lists; each collection runs the
 * source through ChargingPointsNotNullCollector, so emissions with null data are skipped.
 */
package ru.cylatra.rolf.dealer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.charging_point.model.ChargingPoint
import ru.cylatra.rolf.core.data.Resource

internal class ChargingPointsNotNullFlow(
    private val flow: Flow<Resource<List<ChargingPoint>>>
) : Flow<List<ChargingPoint>> {

  override suspend fun collect(collector: FlowCollector<List<ChargingPoint>>) {
    flow.collect(ChargingPointsNotNullCollector(collector))
  }
}
