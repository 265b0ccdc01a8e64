/*
 * Wraps a city list resource flow; every collect call starts a new collection of the source
 * through a CitiesDataCollector bound to the caller.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.City

class CitiesDataFlow(private val source: Flow<Resource<List<City>>>) :
    Flow<List<City>> {
    override suspend fun collect(collector: FlowCollector<List<City>>) {
        source.collect(CitiesDataCollector(collector))
    }
}
