/*
 * Exposes a flow of Resource counts as plain counts, collecting upstream only when collected and
 * dropping resources without data.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

class TiresFilterCountFlow(
    private val upstream: Flow<Resource<Int>>
):Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(TiresFilterCountDataCollector(collector))
    }
}
