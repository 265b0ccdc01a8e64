/*
 * Combines several validation-state flows into one Boolean flow through the library's internal
 * combine helper, which the file-level suppressions make reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import ru.cylatra.rolf.core.validation.vm_validation.ValidationState

class ValidationCombineFlow(
    private val flows: Array<Flow<ValidationState>>
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Waits until each flow has emitted once, then on every change emits whether all latest
        // states are Ok.
        collector.combineInternal(
            flows = flows,
            arrayFactory = ValidationStatesFactory(flows),
            transform = ValidationAllOkTransform()
        )
    }
}
