/*
 * Combines several validation-state flows into one Boolean flow via the internal combine helper,
 * built exactly like ValidationCombineFlow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import ru.cylatra.rolf.core.validation.vm_validation.ValidationState

class ValidationCombineFlowAlt(
    private val flows: Array<Flow<ValidationState>>
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing is emitted until every flow has produced a value; an empty flows array emits no
        // result.
        collector.combineInternal(
            flows = flows,
            arrayFactory = ValidationStatesFactory(flows),
            transform = ValidationAllOkTransform()
        )
    }
}
