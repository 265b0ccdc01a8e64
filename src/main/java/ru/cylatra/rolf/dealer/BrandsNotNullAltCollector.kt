/*
 * Adapts a collector of brand sets to accept resources: a resource's set is forwarded when its
 * data is non-null, otherwise it is dropped.
 */
package ru.cylatra.rolf.dealer

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Brand

class BrandsNotNullAltCollector(private val thisUnsafeFlow: FlowCollector<Set<Brand>>): FlowCollector<Resource<Set<Brand>>> {
    override suspend fun emit(value: Resource<Set<Brand>>) {
        when (value.data != null) {
            true -> thisUnsafeFlow.emit(value.data!!)
            else -> {}
        }
    }
}
