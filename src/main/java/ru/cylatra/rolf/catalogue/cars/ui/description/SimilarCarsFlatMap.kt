package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.domain.repositories.GetSimilarCarsRepository

// Loads cars similar to the given one and forwards every emission to the collector.
class SimilarCarsFlatMap(private val viewModel : CarDescriptionViewModel) {
    suspend fun invoke(collector: FlowCollector<Any?>, value:Any?) {
        // The value must be a CatalogueCar; null or another type throws ClassCastException before
        // anything loads.
        val car = (value as CatalogueCar)
        collector.emitAll(viewModel.getSimilarCarsRepository(GetSimilarCarsRepository.Params(car)))
    }
}
