package ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource

/**
 * [FlowCollector] that emits the non-null [Profile] of each [Resource], skipping null resources.
 */
class MapNotNullProfileCollector(private val downstream: FlowCollector<Profile>) :
    FlowCollector<Resource<Profile>?> {

    override suspend fun emit(value: Resource<Profile>?) {
        // Both a null resource and a resource with null data emit nothing downstream, without
        // error.
        if (value == null) return else {
            value.data?.let {
                downstream.emit(it)
            }
        }
    }
}
