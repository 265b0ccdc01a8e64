/*
 * Exposes a resource flow as plain configuration lists; each collect call re-collects the upstream
 * through the null-skipping collector, so dataless resources never reach downstream.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Configuration

class ConfigurationsNotNullFlow(private val upstream: Flow<Resource<List<Configuration>>>) :
    Flow<List<Configuration>> {

    override suspend fun collect(collector: FlowCollector<List<Configuration>>) =
        upstream.collect(ConfigurationsNotNullCollector(collector))
}
