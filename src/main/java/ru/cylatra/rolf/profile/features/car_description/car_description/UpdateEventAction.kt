/*
 * Asks the view model to update its event; the Int argument is ignored, including null.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

private class UpdateEventAction(
    private val fragment: ProfileCarDescriptionFragment,
) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        fragment.viewModel.updateEvent()
    }
}
