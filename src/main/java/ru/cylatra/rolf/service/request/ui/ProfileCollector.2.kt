/*
 * Copies the data of each emitted profile resource into the view model's mProfile.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource

internal class ProfileCollector(private val viewModel: ServiceRequestViewmodel) :
    FlowCollector<Resource<Profile>> {
    override suspend fun emit(resource: Resource<Profile>) {
        // Written for every resource, with no success check.
        viewModel.mProfile.value = resource.data
    }
}
