/*
 * Refreshes the fragment's event data whenever the callback fires.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

internal class EventUpdateAction(private val fragment: CarDescriptionFragment) : Function1<Int?, Unit> {
    /**
     * The result is ignored, so null or any number triggers the same update.
     */
    override fun invoke(result: Int?) {
        fragment.viewModel.updateEvent()
    }
}
