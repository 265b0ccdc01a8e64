/*
 * A collector that accepts car-for-calculation results and discards every emission, so collecting
 * with it only runs the flow.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.requests.CarForCalculation

object PutCarForCalculationCollector : FlowCollector<Resource<CarForCalculation>> {
    override suspend fun emit(value: Resource<CarForCalculation>) { }
}
