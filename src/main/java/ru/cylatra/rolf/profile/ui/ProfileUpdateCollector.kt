/*
 * Hands each update resource to the view model's handler, together with the profile update trigger
 * as its success action.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

internal class ProfileUpdateCollector<T>(
    private val viewModel: ProfileViewModel,
) : FlowCollector<Resource<Unit>> {

    override suspend fun emit(value: Resource<Unit>) {
        viewModel.handle(
            resource = value,
            doOnSuccess = ProfileUpdateTrigger(viewModel)::invoke,
        )
    }
}
