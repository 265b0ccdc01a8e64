/*
 * Flow decorator that collects the source through a RolfVideosMapCollector, so each video resource
 * is transformed before reaching the caller's collector.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.RolfVideo

internal class RolfVideosMapFlow(
    private val source: Flow<Resource<List<RolfVideo>>>,
    private val viewModel: MainViewModel
) : Flow<Resource<List<RolfVideo>>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<RolfVideo>>>) {
        // A new collector is built per collect call, and each collection collects the source
        // again.
        source.collect(RolfVideosMapCollector(collector, viewModel))
    }
}
