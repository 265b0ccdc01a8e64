/*
 * Hands the car list from every Success or Error emission to the view model's
 * updateCarsAndSyncVehicle, so an Error that still carries data updates the list as well.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

/**
 * Collector for user cars (Resource<List<Car>>); updates cars and syncs the selected vehicle.
 */
private class CarsCollector(
    private val viewModel: CommissionSellRequestViewModel
) : FlowCollector<Resource<List<Car>>> {
    override suspend fun emit(value: Resource<List<Car>>) {
        // A null payload is passed on as an empty list rather than skipped, and any other Resource
        // state is ignored.
        when (value) {
            is Resource.Success -> viewModel.updateCarsAndSyncVehicle(value.data ?: emptyList())
            is Resource.Error -> viewModel.updateCarsAndSyncVehicle(value.data ?: emptyList())
            else -> Unit
        }
    }
}
