/*
 * A stateless reducer that clears submissionInProgress; SubmitResultCollector applies it on
 * Success, before it emits the payment or error effect.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration

internal object SubmitSucceededStateUpdate : (NearRegistrationViewModel.ViewState) -> NearRegistrationViewModel.ViewState {
    override fun invoke(state: NearRegistrationViewModel.ViewState): NearRegistrationViewModel.ViewState {
        return state.copy(
            submissionInProgress = false,
        )
    }
}
