/*
 * Writes the formatted and raw phone strings into the state in a single copy, so the two are
 * updated together.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration

internal class PhoneChangedReducer(
    private val formatted: String,
    private val raw: String
) : (NearRegistrationViewModel.ViewState) -> NearRegistrationViewModel.ViewState {
    override fun invoke(state: NearRegistrationViewModel.ViewState): NearRegistrationViewModel.ViewState = state.copy(
        phoneFormatted = formatted,
        rawPhone = raw
    )
}
