package ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

/**
 * Transforms the latest flag to a cars Flow: when true runs getProfileCars(Unit), else emits empty Success.
 */
private class ProfileCarsLatestTransform(
    private val viewModel: CommissionSellRequestViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<List<Car>>>, forceRefresh: Boolean) {
        // When the flag is false, getProfileCars is never called. Instead, a single empty-list
        // Success is emitted.
        val carsFlow = when {
            forceRefresh -> viewModel.getProfileCars.invoke(Unit)
            else -> flowOf<Resource<List<Car>>>(Resource.Success<List<Car>>(emptyList()))
        }
        // emitAll forwards every item of the chosen flow until that flow completes.
        collector.emitAll(carsFlow)
    }
}
