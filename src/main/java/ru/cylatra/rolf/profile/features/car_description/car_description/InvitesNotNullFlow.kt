package ru.cylatra.rolf.profile.features.car_description.car_description

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.InviteAndCarDetails

/**
 * Each collect starts a fresh collection of upstream and hands it the collector wrapped in
 * NotNullDataCollector, which drops resources without data.
 */
class InvitesNotNullFlow(private val upstream: Flow<Resource<List<InviteAndCarDetails>>>) :
    Flow<List<InviteAndCarDetails>> {
    override suspend fun collect(collector: FlowCollector<List<InviteAndCarDetails>>) {
        upstream.collect(NotNullDataCollector(collector))
    }
}
