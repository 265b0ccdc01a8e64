/*
 * Unwraps each resource and forwards its data downstream; resources whose data is null emit
 * nothing.
 */
package ru.cylatra.rolf.profile.features.documents.add

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

internal class ResourceDataCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        value.data?.let { collector.emit(it) }
    }
}
