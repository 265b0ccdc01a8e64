/*
 * Yields only the source's configuration pairs whose flag is true, by collecting the source
 * through a fresh ConfigurationFlagCollector on every collect call.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.Configuration

class ConfigurationFlagFlow(
    private val source: Flow<Pair<Boolean, Configuration>>
) : Flow<Pair<Boolean, Configuration>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Configuration>>) {
        source.collect(ConfigurationFlagCollector(collector))
    }
}
