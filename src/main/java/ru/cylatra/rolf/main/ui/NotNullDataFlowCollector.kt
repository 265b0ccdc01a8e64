/*
 * Forwards the Boolean held by each resource. A resource whose data is null emits nothing, so
 * downstream may receive fewer items than upstream.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

internal class NotNullDataFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Resource<Boolean>> {

    override suspend fun emit(value: Resource<Boolean>) {
        value
            .data
            ?.let { collector.emit(it) }
    }
}
