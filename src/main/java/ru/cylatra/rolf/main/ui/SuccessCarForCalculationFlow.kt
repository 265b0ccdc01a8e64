package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.requests.CarForCalculation

class SuccessCarForCalculationFlow(
    private val upstream: Flow<*>
) : Flow<CarForCalculation> {
    override suspend fun collect(collector: FlowCollector<CarForCalculation>) {
        // Each collect starts a new collection of the untyped source, routed through a new
        // SuccessCarForCalculationCollector.
        upstream.collect(SuccessCarForCalculationCollector(collector))
    }
}
