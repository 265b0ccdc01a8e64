package ru.cylatra.rolf.profile.features.car_description.car_description

import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.InviteAndCarDetails

/**
 * Submits both the car and the invite from one details object.
 */
internal class InvitationDetailsAction(private val fragment: CarDescriptionFragment) : Function1<InviteAndCarDetails?, Unit> {
    override fun invoke(details: InviteAndCarDetails?) {
        // When details is null, Car.from receives null; the car is submitted before the invite.
        fragment.serviceViewModel.submitCar(Car.from(details?.car))
        fragment.serviceViewModel.submitInvite(details)
    }
}
