/*
 * Adapts a flow of Resource<Boolean> into plain Booleans and drops resources with null data,
 * delegating the unwrapping to MapNotNullBooleanCollector.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

class MapNotNullBooleanFlow(
    private val originalFlow: Flow<Resource<Boolean>>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        originalFlow.collect(MapNotNullBooleanCollector(collector))
    }
}
