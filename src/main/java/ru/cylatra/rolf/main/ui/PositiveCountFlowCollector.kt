/*
 * Emits one Boolean per count resource, true only when the count is above zero.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

internal class PositiveCountFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Resource<Int>> {

    override suspend fun emit(value: Resource<Int>) {
        val count = value.data
        // Null data and counts of zero or below both give false. For example, 3 gives true while 0
        // or null gives false.
        collector.emit(count != null && count > 0)
    }
}
