/*
 * Turns several nullable string flows into one Boolean flow, which is recomputed by the local
 * combineTransform extension each time any source emits.
 */
package ru.cylatra.rolf.service.request.ui.cars.add

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowOptionsInfoFlow(
    private val flows: Array<Flow<String?>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The fully qualified name calls the library combine function, not the same-named
        // extension used inside the lambda.
        kotlinx.coroutines.flow.combineTransform<String?, Boolean>(*flows) { array ->
            combineTransform(array = array)
        }.collect(collector)
    }
}
