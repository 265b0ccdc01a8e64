package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location

/** Passes on only the successful location resources of the upstream flow. */
class SuccessFilterFlow constructor(
    private val upstream: Flow<Resource<Location>>
) : Flow<Resource<Location>> {
    override suspend fun collect(collector: FlowCollector<Resource<Location>>) {
        // A new filter wraps each collector, so each collection of upstream is filtered on its
        // own.
        upstream.collect(
            SuccessFilterCollector(collector)
        )
    }

}
