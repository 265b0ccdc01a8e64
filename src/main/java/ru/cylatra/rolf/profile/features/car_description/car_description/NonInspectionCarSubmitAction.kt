/*
 * Forwards a car chosen in the non-inspection flow to the shared service view model.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import ru.cylatra.rolf.main.model.Car

internal class NonInspectionCarSubmitAction(private val fragment: CarDescriptionFragment) : Function1<Car, Unit> {
    override fun invoke(car: Car) {
        fragment.serviceViewModel.submitCar(car)
    }
}
