package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/** Emits the current location when the flag is set, otherwise a single null. */
class LocationIfPermittedFlatMapLatest(private val model: NewServiceRequestViewModel) :
    suspend (FlowCollector<Any?>, Boolean) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Boolean) {
        // A false flag still emits one null, so collectors always receive a value; null means no
        // location was requested.
        collector.emitAll(
            if (value) model.currentLocation(Unit)
            else flowOf(null)
        )
    }
}
