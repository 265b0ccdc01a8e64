/*
 * Builds the tire catalogue count stream for a filter pair: the pair's first element, in backend
 * format, becomes the repository query, and the resulting flow is forwarded to the collector.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue.filter

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.domain.repositories.GetTiresCatalogCountRepository

suspend fun TiresFilterViewModel.collectTiresCatalogCount(
    collector: FlowCollector<Resource<*>>,
    it: Pair<TiresFilter?, *>?,
) {
    val flow = when {
        // A null pair or null filter emits nothing and completes; the pair's second element is
        // never read.
        it?.first == null -> return collector.emitAll(flowOf())
        else -> {
            val params = GetTiresCatalogCountRepository.Params(
                filter = it!!.first!!.toBackendFormat()
            )
            tiresCatalogCountRepository(params)
        }
    }
    collector.emitAll(flow ?: flowOf())
}
