package ru.cylatra.rolf.catalogue.tires_catalogue.filter

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

class TiresFilterCountDataCollector(private val downstream: FlowCollector<Int>):
    FlowCollector<Resource<Int>> {
    override suspend fun emit(value: Resource<Int>) {
        // Forwards only the data, for every Resource that carries some.
        value.data?.let { downstream.emit(it) }
    }
}
