/*
 * Passes each non-null city list from incoming resources to the downstream collector; an empty
 * list still passes, and only null data is skipped.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.City

class CitiesDataCollector(private val downstream: FlowCollector<List<City>>) :
    FlowCollector<Resource<List<City>>> {
    override suspend fun emit(value: Resource<List<City>>) {
        val data = value.data
        if (data != null) {
            downstream.emit(data)
        }
    }
}
