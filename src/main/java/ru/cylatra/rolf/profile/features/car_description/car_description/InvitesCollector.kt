/*
 * Extracts the invite list from each emitted Car and forwards it; cars whose inviteList() returns
 * null produce no emission.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.InviteAndCarDetails

class InvitesCollector(
    private val collector: FlowCollector<List<InviteAndCarDetails>>,
) : FlowCollector<Car> {
    override suspend fun emit(value: Car) {
        value.inviteList()?.also { invites -> collector.emit(invites) }
    }
}
