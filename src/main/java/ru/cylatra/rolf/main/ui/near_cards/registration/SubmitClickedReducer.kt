/*
 * Singleton reducer that clears any error and sets effect to true in the same copy.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration

internal object SubmitClickedReducer : (NearRegistrationViewModel.ViewState) -> NearRegistrationViewModel.ViewState {
    override fun invoke(state: NearRegistrationViewModel.ViewState): NearRegistrationViewModel.ViewState = state.copy(
        errorMessage = null,
        effect = true
    )
}
