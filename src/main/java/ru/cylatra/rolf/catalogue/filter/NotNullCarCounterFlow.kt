/*
 * Presents a Flow of Resource-wrapped car counters as a cold Flow of bare counters, dropping items
 * with null data through NotNullCarCounterCollector.
 */
package ru.cylatra.rolf.catalogue.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarCounter

class NotNullCarCounterFlow(
    private val flow: Flow<Resource<CatalogueCarCounter>>
) : Flow<CatalogueCarCounter> {

    override suspend fun collect(collector: FlowCollector<CatalogueCarCounter>) {
        // Each collect call starts a fresh collection of the source, so upstream work repeats for
        // every collector.
        flow.collect(NotNullCarCounterCollector(collector))
    }
}
