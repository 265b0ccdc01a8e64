/*
 * Each car list emitted upstream becomes a delete event on the viewmodel, followed by a Unit
 * signal downstream.
 */
package ru.cylatra.rolf.profile.features.documents.add

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.model.Car

internal class CarDeleteCollector<T>(
    private val collector: FlowCollector<T>,
    private val viewmodel: DocumentAddViewmodel,
    private val documentCarId: Int?
) : FlowCollector<List<Car>> {
    override suspend fun emit(value: List<Car>) {
        // A null documentCarId matches no car, so the event then carries null.
        val linkedCar = value.firstOrNull { documentCarId != null && it.carId == documentCarId }
        viewmodel.mDeleteEvent.emit(Event(linkedCar))
        collector.emit(Unit as T)
    }
}
