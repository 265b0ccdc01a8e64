/*
 * Feeds card-information results into the view model. Loading is ignored, while Success and Error
 * both set infoLoaded and recompute the loading state.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.help_on_road.tech_card.data.CardInformation

internal class CardInformationCollector(
    private val viewModel: NearRegistrationViewModel
) : FlowCollector<Resource<CardInformation>> {
    override suspend fun emit(value: Resource<CardInformation>) {
        if (value is Resource.Loading) return
        if (value is Resource.Success) {
            viewModel.infoLoaded = true
            // The state is mutated before updateLoadingState, so the price and help fields are
            // already set when loading status is recomputed.
            viewModel.mutateState(CardInformationReducer(viewModel, value.data))
            viewModel.updateLoadingState()
            return
        }
        if (value is Resource.Error) {
            // infoLoaded is also set on failure so loading can finish, and the error message is
            // passed to setError after the loading update.
            viewModel.infoLoaded = true
            viewModel.updateLoadingState()
            viewModel.setError(value.failure.message())
        }
    }
}
