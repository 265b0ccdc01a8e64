/*
 * Exposes a flow of configuration-list resources that lets only successful results through, by
 * routing every collection of upstream through ConfigurationsSuccessCollector.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Configuration

internal class ConfigurationsSuccessFlow(
    private val upstream: Flow<Resource<List<Configuration>>>,
) : Flow<Resource<List<Configuration>>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<Configuration>>>) {
        // Non-success emissions from upstream never reach the given collector.
        upstream.collect(collector = ConfigurationsSuccessCollector(collector = collector))
    }
}
