/*
 * Keeps only true-flagged generation pairs from the source, collecting it afresh through a new
 * GenerationFlagCollector each time collect is called.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.Generation

class GenerationFlagFlow(
    private val source: Flow<Pair<Boolean, Generation>>
) : Flow<Pair<Boolean, Generation>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Generation>>) {
        source.collect(GenerationFlagCollector(collector))
    }
}
