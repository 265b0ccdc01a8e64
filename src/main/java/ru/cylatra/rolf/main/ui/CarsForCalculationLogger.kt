/*
 * Callback that, on each CarForCalculation it receives, logs the view model's current
 * carsForCalculation value with Timber under the Paging tag at error level.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.main.api.requests.CarForCalculation
import timber.log.Timber

internal class CarsForCalculationLogger(
    private val model: MainViewModel
) : (CarForCalculation) -> Unit {
    override fun invoke(calculation: CarForCalculation) {
        Timber.tag("Paging").e(model.carsForCalculation.value.toString())
    }
}
