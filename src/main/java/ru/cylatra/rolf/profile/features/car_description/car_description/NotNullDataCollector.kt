package ru.cylatra.rolf.profile.features.car_description.car_description

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

/** Passes on only the non-null data of each resource. */
class NotNullDataCollector<T>(private val downstream: FlowCollector<T>) :
    FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        val data = value.data
        // A resource whose data is null is dropped, so downstream receives nothing for it.
        if (data != null) {
            downstream.emit(data)
        }
    }
}
