/*
 * Keeps only true-flagged model pairs from the source; every collect call re-collects the source
 * through its own ModelFlagCollector.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.Model

class ModelFlagFlow(
    private val source: Flow<Pair<Boolean, Model>>
) : Flow<Pair<Boolean, Model>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Model>>) {
        source.collect(ModelFlagCollector(collector))
    }
}
