/*
 * Flow of RentLookupValues backed by a Resource flow; each collect call collects the upstream
 * again through a LookupValuesCollector, which unwraps the data and skips null data.
 */
package ru.cylatra.rolf.rent.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.RentLookupValues

class LookupValuesFlow(
    private val flow: Flow<Resource<RentLookupValues>>
) : Flow<RentLookupValues> {

    override suspend fun collect(collector: FlowCollector<RentLookupValues>) {
        flow.collect(
            LookupValuesCollector(collector)
        )
    }
}
