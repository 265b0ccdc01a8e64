package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.requests.CarForCalculation

class SpecialMapNotNullFlow3(
    private val thisUnsafeTransformInlined: Flow<*>
) : Flow<CarForCalculation> {
    override suspend fun collect(collector: FlowCollector<CarForCalculation>) {
        // Each collect starts a new collection of the untyped source, routed through a new
        // SpecialMapNotNullCollector3.
        thisUnsafeTransformInlined.collect(SpecialMapNotNullCollector3(collector))
    }
}
