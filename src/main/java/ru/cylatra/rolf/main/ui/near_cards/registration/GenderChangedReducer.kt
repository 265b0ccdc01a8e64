/*
 * Sets the given gender option in the view state; unlike ApplyProfileReducer, it does not check
 * isEkb.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration

internal class GenderChangedReducer(
    private val option: GenderOption
) : (NearRegistrationViewModel.ViewState) -> NearRegistrationViewModel.ViewState {
    override fun invoke(state: NearRegistrationViewModel.ViewState): NearRegistrationViewModel.ViewState = state.copy(gender = option)
}
