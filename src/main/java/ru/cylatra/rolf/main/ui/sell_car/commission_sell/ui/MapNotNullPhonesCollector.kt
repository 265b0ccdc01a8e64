/*
 * Unwraps phone-list resources for a downstream collector. Each non-null data list is forwarded
 * and resources with null data are dropped. MapNotNullPhonesFlow attaches it to the upstream flow.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.SettingsContentPhone

/**
 * [FlowCollector] that emits the non-null List<SettingsContentPhone> of each [Resource].
 */

class MapNotNullPhonesCollector(private val downstream: FlowCollector<List<SettingsContentPhone>>) :
    FlowCollector<Resource<List<SettingsContentPhone>>> {

    override suspend fun emit(value: Resource<List<SettingsContentPhone>>) {
        // An empty list is still non-null, so it reaches downstream.
        value.data?.let {
            downstream.emit(it)
        }
    }
}
