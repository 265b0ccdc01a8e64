/*
 * Keeps only true-flagged TechParam pairs from the source, collecting it anew through a
 * TechParamFlagCollector each time collect runs.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.TechParam

class TechParamFlagFlow(
    private val source: Flow<Pair<Boolean, TechParam>>
) : Flow<Pair<Boolean, TechParam>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, TechParam>>) {
        source.collect(TechParamFlagCollector(collector))
    }
}
