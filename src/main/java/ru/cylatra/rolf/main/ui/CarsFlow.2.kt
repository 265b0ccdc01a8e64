/*
 * Turns leasing-item resources into car states. Each collection of this flow collects the source
 * again through CarsFlowCollector, which is bound to the given model.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

internal class CarsFlow(
    private val source: Flow<Resource<List<UserLeasingItem>>>,
    private val model: MainViewModel
) : Flow<MainViewModel.CarsState> {

    override suspend fun collect(collector: FlowCollector<MainViewModel.CarsState>) {
        source.collect(CarsFlowCollector(collector, model))
    }
}
