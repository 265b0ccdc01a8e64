package ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

/**
 * [FlowCollector] that emits the non-null data of each [Resource].
 */
class MapNotNullBooleanCollector<T>(private val downstream: FlowCollector<T>) :
    FlowCollector<Resource<T>> {

    /**
     * Resources whose data is null are dropped, so downstream only receives present values.
     */
    override suspend fun emit(value: Resource<T>) {
        value.data?.let {
            downstream.emit(it)
        }
    }
}
