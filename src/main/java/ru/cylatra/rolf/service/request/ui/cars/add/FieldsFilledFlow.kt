/*
 * Emits a Boolean for each combined update of the given flows. Their latest values fill an array
 * made by FieldsFilledArrayFactory, and FieldsFilledTransform decides what is emitted. The
 * file-level suppression is what permits calling the internal combineInternal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.cylatra.rolf.service.request.ui.cars.add

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class FieldsFilledFlow(private val flows: Array<Flow<*>>) : Flow<Boolean> {
    // Uses the library's internal combine implementation directly.
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        collector.combineInternal(
            flows,
            FieldsFilledArrayFactory(flows),
            FieldsFilledTransform(),
        )
}
