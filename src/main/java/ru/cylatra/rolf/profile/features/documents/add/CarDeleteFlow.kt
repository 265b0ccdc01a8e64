/*
 * Wraps a car-list flow so that collecting it sends every list through CarDeleteCollector, which
 * turns each list into a delete event plus a Unit emission.
 */
package ru.cylatra.rolf.profile.features.documents.add

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.main.model.Car

internal class CarDeleteFlow(
    private val source: Flow<List<Car>>,
    private val viewmodel: DocumentAddViewmodel,
    private val documentCarId: Int?
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(CarDeleteCollector(collector, viewmodel, documentCarId))
    }
}
