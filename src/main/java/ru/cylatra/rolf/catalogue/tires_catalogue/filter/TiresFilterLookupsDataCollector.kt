package ru.cylatra.rolf.catalogue.tires_catalogue.filter

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.TiresFilterLookups

class TiresFilterLookupsDataCollector(private val downstream: FlowCollector<TiresFilterLookups>):
    FlowCollector<Resource<TiresFilterLookups>> {
    override suspend fun emit(value: Resource<TiresFilterLookups>) {
        // Only data is forwarded; a Resource without data and everything else it carries is dropped.
        value.data?.let { downstream.emit(it) }
    }
}
