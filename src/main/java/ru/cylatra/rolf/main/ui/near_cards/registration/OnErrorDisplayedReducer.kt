/*
 * Singleton reducer that sets the error message to null and leaves every other field unchanged.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration

internal object OnErrorDisplayedReducer : (NearRegistrationViewModel.ViewState) -> NearRegistrationViewModel.ViewState {
    override fun invoke(state: NearRegistrationViewModel.ViewState): NearRegistrationViewModel.ViewState = state.copy(errorMessage = null)
}
