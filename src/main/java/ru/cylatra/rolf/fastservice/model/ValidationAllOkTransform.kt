/*
 * Reduces one snapshot of validation states to a single Boolean, emitting true only when every
 * state equals ValidationState.Ok.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.validation.vm_validation.ValidationState

class ValidationAllOkTransform : suspend (FlowCollector<Boolean>, Array<ValidationState>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Boolean>,
        args: Array<ValidationState>
    ) {
        val allOk =
            args.all { it == ValidationState.Ok }
        collector.emit(allOk)
    }
}
