/*
 * Adapts a collector of plain point lists to accept Resource values, forwarding only the data and
 * dropping any emission whose data is null.
 */
package ru.cylatra.rolf.dealer

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.charging_point.model.ChargingPoint
import ru.cylatra.rolf.core.data.Resource

internal class ChargingPointsNotNullCollector(
    private val collector: FlowCollector<List<ChargingPoint>>
) : FlowCollector<Resource<List<ChargingPoint>>> {

  override suspend fun emit(value: Resource<List<ChargingPoint>>) {
    value.data?.let { collector.emit(it) }
  }
}
