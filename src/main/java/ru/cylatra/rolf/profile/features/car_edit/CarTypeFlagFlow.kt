/*
 * Wraps a flow of flag and car type pairs so that collectors receive only the pairs whose flag is
 * true.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

internal class CarTypeFlagFlow(
    private val upstream: Flow<Pair<Boolean, CarType>>,
) : Flow<Pair<Boolean, CarType>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, CarType>>) {
        // Each collect call starts a new collection of upstream through a fresh filtering
        // collector.
        upstream.collect(collector = CarTypeFlagCollector(collector = collector))
    }

}
