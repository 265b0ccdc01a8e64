/*
 * Forwards only the car data from a stream of nullable resources. A null resource, or one whose
 * data is null, emits nothing downstream.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.requests.CarForCalculation

internal class CarForCalculationFlowCollector(
    private val collector: FlowCollector<CarForCalculation>
) : FlowCollector<Resource<CarForCalculation>?> {

    override suspend fun emit(value: Resource<CarForCalculation>?) {
        value
            ?.data
            ?.let { collector.emit(it) }
    }
}
