/*
 * Replaces only the first name in the view state with the given value and leaves all other fields
 * unchanged.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration

internal class FirstNameChangedReducer(
    private val value: String
) : (NearRegistrationViewModel.ViewState) -> NearRegistrationViewModel.ViewState {
    override fun invoke(state: NearRegistrationViewModel.ViewState): NearRegistrationViewModel.ViewState = state.copy(firstName = value)
}
