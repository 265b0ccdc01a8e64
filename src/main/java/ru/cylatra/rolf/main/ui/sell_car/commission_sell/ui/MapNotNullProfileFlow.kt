/*
 * Turns nullable profile resources into profiles. MapNotNullProfileCollector skips null resources
 * and resources without data, so downstream may receive nothing.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource

class MapNotNullProfileFlow(
    private val originalFlow: Flow<Resource<Profile>?>
) : Flow<Profile> {

    override suspend fun collect(collector: FlowCollector<Profile>) {
        originalFlow.collect(MapNotNullProfileCollector(collector))
    }
}
