package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.requests.CarForCalculation

class SuccessCarForCalculationCollector(
    private val downstream: FlowCollector<CarForCalculation>
) : FlowCollector<Any?> {
    /**
     * Only the data of a Success is passed on; null values, Loading, Error and a Success without
     * data emit nothing.
     */
    override suspend fun emit(value: Any?) {
        val car = (value as? Resource.Success<*>)?.data as? CarForCalculation
        if (car != null) {
            downstream.emit(car)
        }
    }
}
