/*
 * Returns the carId of the given car, nothing more.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.main.model.Car

internal fun carIdOf(car: Car) = car.carId
