/*
 * Wraps a car resource flow as a cold flow of cars.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

class CarEditViewModelMapNotNull1 (private val flow: Flow<Resource<Car?>>, private val viewModel: CarEditViewModel) : Flow<Car>
{
    override suspend fun collect(collector: FlowCollector<Car>)
    {
        // Every collect subscribes to the source again, and the collector updates view model state
        // before it forwards a car.
        flow.collect(CarEditViewModelMapNotNull1Collector(collector, viewModel))
    }
}
