package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.validation.vm_validation.ValidationState

/**
 * Each call returns a new array of nulls with one slot per held flow, so three flows give three
 * nulls.
 */
public class ValidationStatesArray(
    private val flows: Array<Flow<ValidationState>>
) : Function0<Array<ValidationState?>> {
    override fun invoke(): Array<ValidationState?> {
        return arrayOfNulls<ValidationState>(flows.size)
    }
}
