/*
 * Singleton reducer that clears the selected car and its key together, so neither is left set
 * without the other.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration

internal object OnCarClearedReducer : (NearRegistrationViewModel.ViewState) -> NearRegistrationViewModel.ViewState {
    override fun invoke(state: NearRegistrationViewModel.ViewState): NearRegistrationViewModel.ViewState = state.copy(
        selectedCar = null,
        selectedCarKey = null
    )
}
