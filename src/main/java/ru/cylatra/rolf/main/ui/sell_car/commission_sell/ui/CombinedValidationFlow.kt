package ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import ru.cylatra.rolf.core.validation.vm_validation.ValidationState

/**
 * Flow that combines validation state flows and emits true when all are [ValidationState.Ok].
 */
private class CombinedValidationFlow(
    private val flows: Array<Flow<ValidationState>>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing is emitted until every flow has emitted once. After that, any change re-checks
        // all the latest states.
        combine(*flows) { states ->
            states.all { it == ValidationState.Ok }
        }.collect { isValid ->
            collector.emit(isValid)
        }
    }

}
