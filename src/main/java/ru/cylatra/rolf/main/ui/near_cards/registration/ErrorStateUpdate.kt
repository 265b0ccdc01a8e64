/*
 * A state reducer that copies the given message into errorMessage and leaves every other ViewState
 * field as it was; a null message clears it.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration

internal class ErrorStateUpdate(private val message: String?) :
    (NearRegistrationViewModel.ViewState) -> NearRegistrationViewModel.ViewState {
    override fun invoke(state: NearRegistrationViewModel.ViewState): NearRegistrationViewModel.ViewState {
        return state.copy(
            errorMessage = message,
        )
    }

}
