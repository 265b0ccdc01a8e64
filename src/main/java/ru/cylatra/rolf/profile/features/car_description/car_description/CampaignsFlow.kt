/*
 * Turns a flow of Resource-wrapped campaign lists into a flow of sorted campaign lists by
 * collecting the source through CampaignsCollector.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Campaign

class CampaignsFlow(
    private val source: Flow<Resource<List<Campaign>>>
) : Flow<List<Campaign>> {
    override suspend fun collect(collector: FlowCollector<List<Campaign>>) {
        source.collect(CampaignsCollector(collector))
    }
}
