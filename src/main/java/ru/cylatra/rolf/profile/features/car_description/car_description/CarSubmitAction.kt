/*
 * Passes a chosen car to the fragment's service view model so later service steps use it.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import ru.cylatra.rolf.main.model.Car

private class CarSubmitAction(
    private val fragment: ProfileCarDescriptionFragment,
) : (Car) -> Unit {
    override fun invoke(it: Car) {
        fragment.serviceViewModel.submitCar(it)
    }
}
