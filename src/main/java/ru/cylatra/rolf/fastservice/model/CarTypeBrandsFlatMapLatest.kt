/*
 * Forwards every result of the model's brand lookup for a car type, unchanged, to the given
 * collector.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import ru.cylatra.rolf.service.request.domain.AllBrands
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

/** Emits the brands available for the selected car type. */
class CarTypeBrandsFlatMapLatest(private val model: NewServiceRequestViewModel) :
    suspend (FlowCollector<Any?>, CarType) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: CarType) {
        // emitAll suspends until the brands flow completes or is cancelled.
        collector.emitAll(model.allBrands(AllBrands.Params(value)))
    }
}
