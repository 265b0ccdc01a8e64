package ru.cylatra.rolf.profile.features.car_description.car_description

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

/** Passes on only the non-null data of each resource. */
class BooleanNotNullCollector<T>(private val downstream: FlowCollector<T>) :
    FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        val data = value.data
        if (data != null) {
            downstream.emit(data)
        }
    }
}
