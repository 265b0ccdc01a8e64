/*
 * Emits true once when every given validation state is Ok, otherwise false; with no states at all
 * it emits true.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.validation.vm_validation.ValidationState

public class AllValidCombiner {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, vararg array: ValidationState) {
        collector.emit(array.all { value -> value == ValidationState.Ok })
    }
}
