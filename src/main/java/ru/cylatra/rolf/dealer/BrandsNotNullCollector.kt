/*
 * Unwraps resources for BrandsNotNullFlow: each resource's brand set is forwarded downstream only
 * when its data is non-null, otherwise nothing is emitted.
 */
package ru.cylatra.rolf.dealer

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Brand

class BrandsNotNullCollector(private val thisUnsafeFlow: FlowCollector<Set<Brand>>): FlowCollector<Resource<Set<Brand>>> { override suspend fun emit(value: Resource<Set<Brand>>) {
    when (value.data != null) {
        true -> thisUnsafeFlow.emit(value.data!!)
        else -> {}
    }
}
}
