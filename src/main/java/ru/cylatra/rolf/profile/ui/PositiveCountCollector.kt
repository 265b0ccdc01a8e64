/*
 * Maps each resource's count to whether it is above zero, so every emission produces a Boolean.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class PositiveCountCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Resource<Int?>> {
    override suspend fun emit(value: Resource<Int?>) {
        // Null data counts as 0, so null, 0 and -3 all emit false, while 2 emits true.
        downstream.emit((value.data ?: 0) > 0)
    }
}
