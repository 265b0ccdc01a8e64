/*
 * Applies each refresh result to the view model through updateCarsAndSyncVehicle, treating Success
 * and Error alike so that data carried by a failed refresh is still used.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

/**
 * Collector for refreshCars result; updates cars and syncs the selected vehicle.
 */
private class RefreshCarsCollector(
    private val viewModel: CommissionSellRequestViewModel
) : FlowCollector<Resource<List<Car>>> {
    override suspend fun emit(value: Resource<List<Car>>) {
        // A null payload goes through as an empty list, while any other Resource state changes
        // nothing.
        when (value) {
            is Resource.Success -> viewModel.updateCarsAndSyncVehicle(value.data ?: emptyList())
            is Resource.Error -> viewModel.updateCarsAndSyncVehicle(value.data ?: emptyList())
            else -> Unit
        }
    }
}
