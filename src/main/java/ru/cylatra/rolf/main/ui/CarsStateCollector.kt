/*
 * Forwards each value from an upstream flow to a cars-state collector after the view model maps it
 * through carsState.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.domain.resources.MainCatalogCarsInfo

internal class CarsStateCollector<T>(
    private val downstream: FlowCollector<MainViewModel.CarsState>,
    private val viewModel: MainViewModel,
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // A null value stays null through the cast, so carsState also receives null.
        downstream.emit(viewModel.carsState(value as Resource<MainCatalogCarsInfo>?))
    }
}
