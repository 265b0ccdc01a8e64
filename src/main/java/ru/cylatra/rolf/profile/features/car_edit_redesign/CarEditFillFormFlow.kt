package ru.cylatra.rolf.profile.features.car_edit_redesign

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

// Fills the edit form from each loaded car and passes on only non-null cars.
internal class CarEditFillFormFlow(
    private val flow: Flow<Resource<Car?>>,
    private val model: CarEditViewModel
) : Flow<Car> {
    /**
     * Every call to collect starts a new upstream collection, so the form is refilled each time.
     */
    override suspend fun collect(collector: FlowCollector<Car>) {
        flow.collect(CarEditFillFormCollector(collector, model))
    }
}
