/*
 * Presents a flow of phone-list resources as a flow of bare lists. Each collect call subscribes to
 * the original flow again, wrapping the caller's collector in MapNotNullPhonesCollector.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.SettingsContentPhone

class MapNotNullPhonesFlow(
    private val originalFlow: Flow<Resource<List<SettingsContentPhone>>>
) : Flow<List<SettingsContentPhone>> {

    override suspend fun collect(collector: FlowCollector<List<SettingsContentPhone>>) {
        originalFlow.collect(MapNotNullPhonesCollector(collector))
    }
}
