/*
 * Deletes, through the view model, the car bound at construction, using its id, whichever car is
 * current later.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import ru.cylatra.rolf.main.model.Car

private class DeleteCarAction(
    private val fragment: ProfileCarDescriptionFragment,
    private val car: Car,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.deleteCar(car.carId)
    }
}
