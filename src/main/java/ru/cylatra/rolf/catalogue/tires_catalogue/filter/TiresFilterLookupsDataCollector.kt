package ru.cylatra.rolf.catalogue.tires_catalogue.filter

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.TiresFilterLookups

class TiresFilterLookupsDataCollector(private val downstream: FlowCollector<TiresFilterLookups>):
    FlowCollector<Resource<TiresFilterLookups>> {
    override suspend fun emit(value: Resource<TiresFilterLookups>) {
        // Only data is forwarded; everything else the Resource carries is dropped.
        downstream.emit(value.data)
    }
}
