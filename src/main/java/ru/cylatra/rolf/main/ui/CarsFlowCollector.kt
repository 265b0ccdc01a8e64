/*
 * Maps every resource through the model's carsState and emits the result. This includes resources
 * without data, so the downstream gets exactly one state per upstream item.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

internal class CarsFlowCollector(
    private val collector: FlowCollector<MainViewModel.CarsState>,
    private val model: MainViewModel
) : FlowCollector<Resource<List<UserLeasingItem>>> {

    override suspend fun emit(value: Resource<List<UserLeasingItem>>) {
        val result: Resource<List<UserLeasingItem>> = value
        val carsState = model.carsState(result)
        collector.emit(carsState)
    }
}
