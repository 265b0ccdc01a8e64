package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.cylatra.rolf.main.domain.repositories.GetCatalogCarByVin

// Loads the catalogue car for the given VIN and forwards every emission to the collector.
class CarByVinFlatMap(private val viewModel: CarDescriptionViewModel) {

    suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The value must be a String; null or any other type throws ClassCastException here.
        val vin = value as String
        collector.emitAll(viewModel.getCatalogCarByVin(GetCatalogCarByVin.Params(vin)))
    }

}
