/*
 * Stores the chosen car in the view state together with the key the view model computes for it.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration

import ru.cylatra.rolf.main.model.Car

internal class CarSelectedReducer(
    private val car: Car,
    private val viewModel: NearRegistrationViewModel
) : (NearRegistrationViewModel.ViewState) -> NearRegistrationViewModel.ViewState {
    /**
     * uniqueCarKey is called when the reducer runs, not when it is constructed.
     */
    override fun invoke(state: NearRegistrationViewModel.ViewState): NearRegistrationViewModel.ViewState = state.copy(
        selectedCar = car,
        selectedCarKey = viewModel.uniqueCarKey(car)
    )
}
