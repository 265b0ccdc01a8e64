/*
 * Adapts a collector of campaign lists so it accepts Resource-wrapped lists and forwards only
 * their data.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Campaign

class CampaignsCollector(
    private val collector: FlowCollector<List<Campaign>>,
) : FlowCollector<Resource<List<Campaign>>> {
    override suspend fun emit(value: Resource<List<Campaign>>) {
        // If the data is null, nothing is emitted; otherwise a sorted copy is forwarded.
        value.data?.sortedWith(CampaignsComparator())?.also { campaigns -> collector.emit(campaigns) }
    }
}
