/*
 * Replaces only the middle name in the view state and leaves middleNameEnabled and all other
 * fields unchanged.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration

internal class MiddleNameChangedReducer(
    private val value: String
) : (NearRegistrationViewModel.ViewState) -> NearRegistrationViewModel.ViewState {
    override fun invoke(state: NearRegistrationViewModel.ViewState): NearRegistrationViewModel.ViewState = state.copy(middleName = value)
}
