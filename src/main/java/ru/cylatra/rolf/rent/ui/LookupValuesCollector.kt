/*
 * Emits the data of each Resource<RentLookupValues> to the wrapped collector and drops those whose
 * data is null, so downstream never receives a null.
 */
package ru.cylatra.rolf.rent.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.RentLookupValues

class LookupValuesCollector(
    private val collector: FlowCollector<RentLookupValues>
) : FlowCollector<Resource<RentLookupValues>> {

    override suspend fun emit(value: Resource<RentLookupValues>) {
        val data = value.data

        if (data != null) {
            collector.emit(data)
        }
    }
}
