/*
 * Adapts a downstream collector of car counters so that it accepts Resource wrappers and forwards
 * only their payload.
 */
package ru.cylatra.rolf.catalogue.filter

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarCounter

class NotNullCarCounterCollector(
    private val collector: FlowCollector<CatalogueCarCounter>
) : FlowCollector<Resource<CatalogueCarCounter>> {

    override suspend fun emit(value: Resource<CatalogueCarCounter>) {
        // A Resource with null data is dropped without emitting anything, so downstream sees only
        // present counters.
        value.data?.let { collector.emit(value = it) }
    }
}
