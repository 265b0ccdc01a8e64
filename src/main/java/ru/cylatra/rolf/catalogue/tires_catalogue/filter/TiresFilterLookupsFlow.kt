/*
 * Turns a flow of Resource-wrapped filter lookups into bare lookups; each collect starts a fresh
 * upstream collection through a collector that forwards only data.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.TiresFilterLookups

class TiresFilterLookupsFlow(private val upstream: Flow<Resource<TiresFilterLookups>>): Flow<TiresFilterLookups> {
    override suspend fun collect(collector: FlowCollector<TiresFilterLookups>) {
        upstream.collect(TiresFilterLookupsDataCollector(collector))
    }
}
