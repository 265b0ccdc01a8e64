/*
 * Returns the first car whose VIN equals the calculated result's vehicle VIN, or null when the
 * list is null or nothing matches.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.EOsagoCalculatedResult

internal class CalculatedResultCarFinder {
    suspend operator fun invoke(
        list: List<Car>?,
        result: EOsagoCalculatedResult?
    ): Car? {
        list?.let {
            // With a null result or vehicle the comparison is against null, so a car with a null
            // vin matches.
            it.forEach { car -> if (car.vin == result?.vehicle?.vin) return car }
        }
        return null
    }
}
