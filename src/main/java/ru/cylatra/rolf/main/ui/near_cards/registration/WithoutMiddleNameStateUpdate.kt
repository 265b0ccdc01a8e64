/*
 * A reducer that sets the withoutMiddleName flag. Turning the flag on also blanks middleName,
 * while turning it off keeps whatever middle name the state already held.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration

internal class WithoutMiddleNameStateUpdate(private val value: Boolean) :
    (NearRegistrationViewModel.ViewState) -> NearRegistrationViewModel.ViewState {
    override fun invoke(state: NearRegistrationViewModel.ViewState): NearRegistrationViewModel.ViewState {
        return state.copy(
            withoutMiddleName = value,
            middleName = if (value) "" else state.middleName,
        )
    }

}
