/*
 * Writes the car list from a successful Resource into the view model's mCars state, replacing
 * whatever list it held before.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

internal class CarsSuccessHandler(
    private val viewModel: OsagoProlongationViewModel,
) : suspend (Resource.Success<List<Car>>) -> Unit {
    override suspend fun invoke(result: Resource.Success<List<Car>>) {
        viewModel.mCars.value = result.data
    }
}
