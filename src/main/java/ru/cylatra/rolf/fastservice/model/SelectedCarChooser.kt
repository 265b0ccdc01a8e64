package ru.cylatra.rolf.fastservice.model

import ru.cylatra.rolf.main.model.Car

/**
 * Picks the car whose id equals the selected id, giving null when cars or the id is null or none
 * matches.
 */
internal class SelectedCarChooser {
    operator fun invoke(cars: Set<Car>?, selectedCarId: Int?): Car? {
        cars ?: return null

        return cars.firstOrNull { car -> selectedCarId != null && car.carId == selectedCarId }
    }
}
