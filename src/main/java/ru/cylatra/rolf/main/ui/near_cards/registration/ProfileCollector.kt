/*
 * Feeds profile results into the view model. Loading is ignored, while Success and Error both set
 * profileLoaded and recompute the loading state.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource

internal class ProfileCollector(
    private val viewModel: NearRegistrationViewModel
) : FlowCollector<Resource<Profile>> {
    override suspend fun emit(value: Resource<Profile>) {
        if (value is Resource.Loading) return
        if (value is Resource.Success) {
            viewModel.profileLoaded = true
            // A Success with null data still sets profileLoaded and updates loading, but
            // applyProfile is skipped.
            value.data?.let(viewModel::applyProfile)
            viewModel.updateLoadingState()
            return
        }
        if (value is Resource.Error) {
            // profileLoaded is set even on failure so loading can finish before setError reports
            // the message.
            viewModel.profileLoaded = true
            viewModel.updateLoadingState()
            viewModel.setError(value.failure.message())
        }
    }
}
