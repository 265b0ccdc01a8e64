package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.InviteAndCarDetails

// Without a car the invite is kept as is; otherwise it must belong to that car.
internal fun inviteValue(invite: InviteAndCarDetails?, car: Car?) =
    invite?.takeIf { car == null || car.carId == invite.car?.carId() }
