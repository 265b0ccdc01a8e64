/*
 * Wraps a flow of flag-and-brand pairs; each collect call runs the source through a new
 * CarEditSpecialFilter2Collector built around the given collector.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.model.Brand

class CarEditSpecialFilter2(
    private val source: Flow<Pair<Boolean, Brand>>
) : Flow<Pair<Boolean, Brand>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Brand>>) {
        source.collect(CarEditSpecialFilter2Collector(collector))
    }
}
