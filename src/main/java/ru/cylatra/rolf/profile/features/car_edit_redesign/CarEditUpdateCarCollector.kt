/*
 * Ignores every delete result, so the delete flow can be collected without handling its outcome.
 */
package ru.cylatra.rolf.profile.features.car_edit_redesign

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

internal object CarEditUpdateCarCollector : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(resource: Resource<Boolean>) {}
}
