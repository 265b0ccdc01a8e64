/*
 * A stateless reducer that ends a submission by clearing submissionInProgress;
 * SubmitResultCollector applies it when the submit returns Error.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration

internal object SubmitFailedStateUpdate : (NearRegistrationViewModel.ViewState) -> NearRegistrationViewModel.ViewState {
    override fun invoke(state: NearRegistrationViewModel.ViewState): NearRegistrationViewModel.ViewState {
        return state.copy(
            submissionInProgress = false,
        )
    }
}
