/*
 * A state reducer that sets isLoading and then recomputes canSubmit through the view model.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration

internal class LoadingStateUpdate(private val loading: Boolean, private val model:NearRegistrationViewModel) :
    (NearRegistrationViewModel.ViewState) -> NearRegistrationViewModel.ViewState {
    override fun invoke(state: NearRegistrationViewModel.ViewState): NearRegistrationViewModel.ViewState {
        // canSubmit is calculated from a copy that already carries the new isLoading, so the flag
        // follows the loading change rather than the previous state.
        return state.copy(
            isLoading = loading,
        ).copy(
            canSubmit = model.calculateCanSubmit(state.copy(
                isLoading = loading,
            )),
        )
    }

}
