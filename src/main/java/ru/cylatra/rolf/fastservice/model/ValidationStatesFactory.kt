/*
 * Supplies combineInternal with a fresh array for holding each flow's latest validation state.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.validation.vm_validation.ValidationState

class ValidationStatesFactory(
    private val flows: Array<Flow<ValidationState>>
): Function0<Array<ValidationState?>> {
    override fun invoke(): Array<ValidationState?> {
        // Sized to the number of flows; each slot stays null until that flow emits.
        return arrayOfNulls<ValidationState>(flows.size)
    }
}
