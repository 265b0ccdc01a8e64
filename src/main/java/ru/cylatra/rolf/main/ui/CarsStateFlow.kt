/*
 * Exposes a flow of car resources as a flow of view-model cars states. The source is only
 * collected when this flow is collected, through CarsStateCollector.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

internal class CarsStateFlow(
    private val source: Flow<Resource<List<Car>, APICallError<ErrorResponse>>>,
    private val viewModel: MainViewModel,
) : Flow<MainViewModel.CarsState> {
    override suspend fun collect(collector: FlowCollector<MainViewModel.CarsState>) {
        source.collect(CarsStateCollector(collector, viewModel))
    }
}
